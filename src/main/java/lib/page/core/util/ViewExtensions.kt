/*
 * Wraps an action in a click listener that remembers when it last ran the action, timed by the
 * monotonic elapsed-time clock so wall-clock changes have no effect.
 */
package lib.page.core.util

import android.os.SystemClock
import android.view.View

/**
 * View helpers.
 */
object ViewExtensions {
    /** Clicks closer than this to the last handled one are ignored. */
    const val THROTTLE_MILLIS = 600L

    /** Runs action on a click, at most once per THROTTLE_MILLIS. */
    fun View.onThrottleClick(action: (View) -> Unit) {
        // Captured by this one listener, so each onThrottleClick call keeps its own time; 0 means
        // no click has run yet.
        var last = 0L
        setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            // Skipped clicks leave last unchanged: clicks at 1000, 1400 and 1700 ms run, skip (400
            // < 600) and run (700 >= 600).
            if (last == 0L || now - last >= THROTTLE_MILLIS) {
                last = now
                action(view)
            }
        }
    }
}
