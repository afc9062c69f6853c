/*
 * Resolves theme names to style resource ids. The setting setting_main_theme holds a style name,
 * and getThemeResId looks that name up at run time, falling back to WdThemeLight.
 */
package lib.page.core;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's themes by name: a theme is the style of that name.
 */
public final class ThemeHelper {
    public static final String DEFAULT_THEME = "WdThemeLight";

    /** The theme chosen in the settings (setting_main_theme), or the default one. */
    public static String getDefaultThemeName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("setting_main_theme", DEFAULT_THEME);
    }

    /** The style of that name; an unknown name gives the default theme. */
    public static int getThemeResId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "style", context.getPackageName());
        // getIdentifier returns 0 for an unknown name, so a name that matches no style still
        // yields the default theme. The result is 0 only when the default style is missing too.
        return id != 0 ? id : context.getResources().getIdentifier(DEFAULT_THEME, "style", context.getPackageName());
    }
}
