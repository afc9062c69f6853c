package lib.page.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Part of the image-loader stand-in: a drawable resource over a decoded bitmap (b: wrap it; no
 * bitmap gives no resource).
 */
public final class hk3 {

    public static h35<BitmapDrawable> b(Resources resources, h35<Bitmap> bitmap) {
        if (bitmap == null) return null;
        return () -> new BitmapDrawable(resources, bitmap.get());
    }
}
