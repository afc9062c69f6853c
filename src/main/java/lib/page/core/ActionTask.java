/*
 * Wraps an RxJava Observable so callers either run it with their own error handler or take its
 * values with errors sent to CLog; LifecycleBinder rewraps the source to deliver only while a
 * screen lives.
 */
package lib.page.core;

import lib.page.core.util.CLog;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * A unit of work with an optional result. Errors go to the given handler (or the log) instead of
 * being thrown on the thread that ran it.
 */
public class ActionTask<T> {
    /**
     * Package-private so LifecycleBinder can read and rewrap it.
     */
    final Observable<T> source;

    ActionTask(Observable<T> source) {
        this.source = source;
    }

    /** Runs the work; an error is handed to onError. */
    public Subscription subscribe(Action1<Throwable> onError) {
        // Values are dropped; only a failure reaches the caller.
        return source.subscribe(v -> { }, onError);
    }

    /** Runs next with the result once the work is done; an error is logged. */
    public Subscription then(Action1<? super T> next) {
        return source.subscribe(next, CLog::e);
    }
}
