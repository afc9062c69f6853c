/*
 * Static wrappers over android.util.Log that write under TAG unless a tag is passed in. Every
 * message goes through String.valueOf, so a null message is logged as the text "null" and never
 * reaches Log as null.
 */
package lib.page.core.util;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public final class CLog {
    public static final String TAG = "esko";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    /**
     * A Throwable is logged with its stack trace and its message as the text, which is "null" when
     * it has none; any other object is logged through its string form.
     */
    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, String.valueOf(((Throwable) msg).getMessage()), (Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
