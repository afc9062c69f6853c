/*
 * Wraps an Observable so its events are moved to the main thread and then filtered by a liveness
 * check made as each event arrives. The fragment check is isAdded and the activity check is
 * !isDestroyed, and the ActionTask overload applies the activity check to the task's source.
 */
package lib.page.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import rx.Observable;
import rx.Subscriber;

/**
 * Ties delivery to a fragment or activity: results arrive on the main thread, and once it is gone
 * (a fragment no longer added, an activity destroyed) nothing more reaches the subscriber.
 */
public final class LifecycleBinder {

    public static <T> Observable<T> bind(Fragment fragment, Observable<T> source) {
        return bind(() -> fragment.isAdded(), source);
    }

    public static <T> Observable<T> bind(Activity activity, Observable<T> source) {
        return bind(() -> !activity.isDestroyed(), source);
    }

    public static <T> ActionTask<T> bind(Activity activity, ActionTask<T> task) {
        return new ActionTask<>(bind(activity, task.source));
    }

    interface Alive {
        boolean get();
    }

    private static <T> Observable<T> bind(Alive alive, Observable<T> source) {
        // observeOn comes before lift, so the check runs on the main thread, where fragment and
        // activity state change.
        return source.observeOn(AppSchedulers.mainThread()).lift(child -> new Subscriber<T>(child) {
            @Override
            public void onNext(T value) {
                // A dead target also unsubscribes, which ends the source for this chain;
                // completion and errors just go undelivered.
                if (alive.get()) child.onNext(value);
                else unsubscribe();
            }

            @Override
            public void onCompleted() {
                if (alive.get()) child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                if (alive.get()) child.onError(e);
            }
        });
    }
}
