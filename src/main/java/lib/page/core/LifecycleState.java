/*
 * Holds one lifecycle value for the whole process that any thread can read.
 */
package lib.page.core;

/**
 * Where the word screen is in its life: resumed, sent to the background, or destroyed.
 */
public final class LifecycleState {
    public enum State {
        RESUME,
        BACKGROUND,
        DESTROY
    }

    /**
     * This is null until first assigned, and volatile so a write on one thread is seen by readers
     * on others.
     */
    public static volatile State current;
}
