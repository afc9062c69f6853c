/*
 * Gathers the schedulers in one place: mainThread posts to Android's main looper, and background
 * is RxJava's io pool, which grows for blocking work.
 */
package lib.page.core;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The RxJava schedulers the screens use: the main thread, and a pool for background work.
 */
public final class AppSchedulers {

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler background() {
        return Schedulers.io();
    }
}
