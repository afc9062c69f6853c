/*
 * Background-execution helpers built on RxJava 1. The observables made by fromCallable are cold:
 * they run the callable once per subscription on the given scheduler. start, call and runAsync
 * instead begin work immediately and send failures to CLog.e rather than throwing them. An
 * ActionTask wraps an observable in its source field, which subscribeOn wraps again.
 */
package lib.page.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import lib.page.core.util.CLog;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Starts work off the main thread, as RxJava observables or as ActionTasks.
 */
public final class Tasks {

    /** Runs the callable in the background now; an error is logged. */
    public static <T> void start(Callable<T> callable) {
        // The result is discarded, and subscribing here is what starts the work.
        fromCallable(callable, AppSchedulers.background()).subscribe(v -> { }, CLog::e);
    }

    /** The callable's result, computed on the scheduler when subscribed. */
    public static <T> Observable<T> fromCallable(Callable<T> callable, Scheduler scheduler) {
        return Observable.fromCallable(callable).subscribeOn(scheduler);
    }

    public static void runAsync(Runnable runnable) {
        runAsync(runnable, AppExecutors.background());
    }

    public static void runAsync(Runnable runnable, Executor executor) {
        executor.execute(() -> {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                CLog.e(e);
            }
        });
    }

    /** Starts the callable on the executor now; then() gets its result. */
    public static <T> ActionTask<T> call(Callable<T> callable, Executor executor) {
        // cache() shares one run. The subscription on the next line starts the callable, and later
        // subscribers through the task get the cached value or error instead of running it again.
        Observable<T> started = Observable.fromCallable(callable).subscribeOn(Schedulers.from(executor)).cache();
        // Without this subscription nothing would run until something subscribed to the task.
        started.subscribe(v -> { }, CLog::e);
        return new ActionTask<>(started);
    }

    /** The action as a task that runs when subscribed. */
    public static ActionTask<Void> fromAction(Action action) {
        return new ActionTask<>(Observable.fromCallable(() -> {
            action.call();
            // Void has no instance, so null is the value emitted on success.
            return null;
        }));
    }

    public static <T> ActionTask<T> subscribeOn(ActionTask<T> task, Scheduler scheduler) {
        // Returns a new task; the task passed in keeps its own scheduler and is not changed.
        return new ActionTask<>(task.source.subscribeOn(scheduler));
    }
}
