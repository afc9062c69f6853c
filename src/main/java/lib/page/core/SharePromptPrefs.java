/*
 * A one-way flag in the default shared preferences. It reads false until setPrompted stores true,
 * and the shown code never sets it back.
 */
package lib.page.core;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Whether the share prompt has been shown once.
 */
public final class SharePromptPrefs {
    private static final String KEY = "share_prompted";

    public static boolean isPrompted(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY, false);
    }

    public static void setPrompted(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY, true).apply();
    }
}
