/*
 * Creates threads named ConcurrencyUtil# followed by a counter that each factory keeps from 1, so
 * the first thread is ConcurrencyUtil#1 and the second ConcurrencyUtil#2.
 */
package lib.page.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    /**
     * The counter is atomic, so threads created at the same time still get distinct numbers.
     */
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ConcurrencyUtil#"
                + this.threadCounter.getAndIncrement());
    }
}
