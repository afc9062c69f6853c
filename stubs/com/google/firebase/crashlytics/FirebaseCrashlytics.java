package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Crashlytics (not served; no crash service here): records the
 * exceptions it is given.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        // A null throwable is stored here, while Crashlytics ignores it with a warning.
        recorded.add(throwable);
    }

    public List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recorded);
    }
}
