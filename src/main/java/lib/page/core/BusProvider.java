/*
 * ThreadEnforcer.ANY lets posting and registration happen from any thread; otto calls subscribers
 * on the posting thread.
 */
package lib.page.core;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's one otto bus: screens post TtsEvent and the list events on it, and register their
 * subscribers while resumed.
 */
public final class BusProvider {
    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);

    public static Bus getInstance() {
        return BUS;
    }
}
