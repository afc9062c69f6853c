/*
 * Holds the context set from BaseApplication.onCreate; getContext gives null until then.
 */
package lib.page.core;

import android.content.Context;

/**
 * The application context for library code that has no context of its own.
 */
public final class AppContextProvider {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Only the application context is kept, so an activity passed in is not held past its
        // life.
        AppContextProvider.context = context.getApplicationContext();
    }
}
