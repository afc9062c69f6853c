/*
 * Applies colour filters to images and drawables. The colour comes either from a theme attribute,
 * resolved through the context's theme, or directly from a colour resource.
 */
package lib.page.core;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * Tints icons with a colour of the theme (an attribute) or a colour resource.
 */
public final class TintHelper {

    /** The image takes the colour that the theme attribute attr points at. */
    public static void tintImage(Context context, int attr, ImageView imageView) {
        if (imageView == null) return;
        TypedValue value = new TypedValue();
        // An attribute the theme does not define leaves the image untouched, just as a null view
        // does above.
        if (!context.getTheme().resolveAttribute(attr, value, true)) return;
        // With references resolved, a colour resource leaves its id in resourceId and is loaded
        // with getColor. A literal colour has resourceId 0 and is held in data.
        int color = value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        // SRC_ATOP paints the colour only where the image has pixels, so its transparency is kept.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public static void tintDrawable(Context context, int colorRes, Drawable drawable) {
        drawable.setColorFilter(context.getColor(colorRes), PorterDuff.Mode.SRC_ATOP);
    }
}
