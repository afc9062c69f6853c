/*
 * Reads the size through PreferenceHelper.getIntPreference, with the default resource for the
 * unset case, and sets it in sp so it follows the system font scale; a null view is skipped.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Sets a text's size (sp) from a font-size setting, or from its default when unset.
 */
public final class FontSizeHelper {

    public static void applyFontSize(Context context, TextView view, SharedPreferences prefs, String key, int defaultResId) {
        if (view == null) return;
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.getIntPreference(context, prefs, key, defaultResId));
    }
}
