/*
 * Reads and writes two groups of settings. Number settings are kept as strings in a
 * SharedPreferences the caller passes in, and fall back to a default string resource. The icon
 * state lives in its own private file, icon_state, reached through the app-wide context. The show
 * count works as a daily budget: resetShowCount fills it and stamps today's date, shouldShowBubble
 * spends one per call, and markIconHidden empties it.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Number settings stored as text, and the state of the remote-config icon: how many more times
 * it shows (per day, up to the configured maximum) and on which day that count was set.
 */
public final class PreferenceHelper {

    /** The setting as a number; unset or unreadable gives the default resource's number. */
    public static int getIntPreference(Context context, SharedPreferences prefs, String key, int defaultResId) {
        // Read first so that the same text serves both as the getString default and as the
        // fallback in the catch.
        String fallback = context.getString(defaultResId);
        try {
            // A ClassCastException means the key holds a non-string value. Both that case and text
            // such as "abc" give the fallback, so a stored "abc" with a default of "5" returns 5.
            return Integer.parseInt(prefs.getString(key, fallback));
        } catch (NumberFormatException | ClassCastException e) {
            return Integer.parseInt(fallback);
        }
    }

    public static void resetToDefault(Context context, SharedPreferences prefs, String key, int defaultResId) {
        prefs.edit().putString(key, context.getString(defaultResId)).apply();
    }

    private static SharedPreferences icon() {
        return AppContextProvider.getContext().getSharedPreferences("icon_state", Context.MODE_PRIVATE);
    }

    public static int getSavedWantDay() {
        return icon().getInt("saved_want_day", 0);
    }

    /**
     * saved_want_day and want_day are separate keys: saveWantDay writes only the first and
     * setWantDay only the second.
     */
    public static void saveWantDay(int wantDay) {
        icon().edit().putInt("saved_want_day", wantDay).apply();
    }

    public static void setWantDay(int wantDay) {
        icon().edit().putInt("want_day", wantDay).apply();
    }

    public static void setMaxCount(int maxCount) {
        icon().edit().putInt("max_count", maxCount).apply();
    }

    public static int getShowCount() {
        return icon().getInt("show_count", 0);
    }

    /** The day (yyyyMMdd) the show count was last set; "0" before that. */
    public static String getSavedDate() {
        return icon().getString("saved_date", "0");
    }

    /** A new day: the icon may show maxCount times again. */
    public static void resetShowCount(int maxCount) {
        // Count and date are written in one apply, so they change together. Locale.US keeps the
        // date in ASCII digits whatever default locale LocaleHelper has set.
        icon().edit().putInt("show_count", maxCount)
                .putString("saved_date", new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())).apply();
    }

    /** No more shows today. */
    public static void markIconHidden() {
        icon().edit().putInt("show_count", 0).apply();
    }

    /** Uses one show; true while shows were left. */
    public static boolean shouldShowBubble() {
        int count = getShowCount();
        // The stored count never goes below zero. A count of 2 becomes 1 and returns true, 1
        // becomes 0 and returns true, and 0 stays 0 and returns false.
        icon().edit().putInt("show_count", Math.max(0, count - 1)).apply();
        return count > 0;
    }

    public static void clearIconState() {
        // Removes every key in icon_state, including both want-day values and the max count, not
        // only the show count.
        icon().edit().clear().apply();
    }
}
