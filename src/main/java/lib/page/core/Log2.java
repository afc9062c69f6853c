/*
 * Thin wrappers that pass a tag and a message to Android's debug and warning log levels.
 */
package lib.page.core;

import android.util.Log;

/**
 * Log lines by level and tag.
 */
public final class Log2 {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
