/*
 * Helpers for measuring bitmaps and shortening keys.
 */
package lib.page.core;

import android.graphics.Bitmap;

/**
 * Bitmap sizes and cache keys for logs.
 */
public final class BitmapUtils {

    /** The bytes the bitmap's pixels take. */
    public static int getBitmapSize(Bitmap bitmap) {
        // The allocation size can exceed what the current pixels need when a bitmap was reused.
        return bitmap.getAllocationByteCount();
    }

    /** A long key cut to its first 20 characters, for logs. */
    public static String shorten(String key) {
        // A 25-character key gives its first 20 characters plus "…"; null, and keys of 20 or fewer
        // characters, come back unchanged.
        return key == null || key.length() <= 20 ? key : key.substring(0, 20) + "…";
    }
}
