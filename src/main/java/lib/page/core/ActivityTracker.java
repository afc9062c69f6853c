/*
 * Keeps the last resumed activity, set by BaseActivity2.onResume, through a weak reference so it
 * never keeps a finished activity alive; before any resume, or after collection, it gives null.
 */
package lib.page.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity the user sees now (the last one resumed).
 */
public final class ActivityTracker {
    public static final ActivityTracker instance = new ActivityTracker();

    private WeakReference<Activity> current = new WeakReference<>(null);

    public Activity getCurrentActivity() {
        return current.get();
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
