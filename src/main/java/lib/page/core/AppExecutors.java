/*
 * One shared cached pool: it starts threads on demand from NamedThreadFactory, reuses idle ones
 * and lets them end after a minute idle.
 */
package lib.page.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executor for background database work.
 */
public final class AppExecutors {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(new NamedThreadFactory());

    public static Executor background() {
        return BACKGROUND;
    }
}
