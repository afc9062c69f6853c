/*
 * Sets up the app process: it applies a Korean locale, records launch bookkeeping in the private
 * "VERSION" preferences, sets the app code and hands a word database and a main-activity intent
 * action to DayWordConfig. onCreate returns before any of this, including super.onCreate, when
 * BaseApplication.shouldInitialize rejects the process. The word database is built on the first
 * getWordDb call and cached in the wordDb field, so DayWordConfig and later callers share one
 * instance.
 */
package com.syvorio.esko;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.preference.PreferenceManager;

import java.util.Locale;

import lib.page.core.AppProfile;
import lib.page.core.BaseApplication;
import lib.page.core.BookmarkNavigator;
import lib.page.core.WordDb;
import lib.page.core.AppContextProvider;
import lib.page.core.DayWordConfig;
import lib.page.core.LocaleHelper;

public class Application extends BaseApplication {
    public BookmarkNavigator wordDb;

    public int getVersionCode() throws NameNotFoundException {
        PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
        return info.versionCode;
    }

    /**
     * Keeps three keys: first_time becomes false after the first run, first_run_at keeps the first
     * run's timestamp because it is written only while still 0, and last_version_code follows the
     * installed code. Example: stored 0 and installed 5 writes 5, and a later run at 5 writes
     * nothing.
     */
    public final void recordLaunchInfo() throws NameNotFoundException {
        SharedPreferences version = getSharedPreferences("VERSION", Context.MODE_PRIVATE);
        if (version.getBoolean("first_time", true)) {
            version.edit().putBoolean("first_time", false).apply();
        }
        if (version.getLong("first_run_at", 0) == 0) {
            version.edit().putLong("first_run_at", System.currentTimeMillis()).apply();
        }
        int versionCode = version.getInt("last_version_code", 0);
        if (this.getVersionCode() != versionCode) {
            version.edit().putInt("last_version_code", this.getVersionCode()).apply();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        if (!BaseApplication.shouldInitialize(this)) {
            return;
        }
        super.onCreate();
        LocaleHelper.setLocale(this, Locale.KOREA);
        try {
            // A failed package lookup is only logged, and startup carries on with the remaining
            // steps.
            this.recordLaunchInfo();

        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        AppProfile.getInstance().setAppCode("esko");
        DayWordConfig.INSTANCE.setWordDb(this.getWordDb());
        DayWordConfig.INSTANCE.setMainActivityAction("wordbit.intent.action.DAY_WORD_MAIN_ACTIVITY_ESKR");
    }

    /**
     * The setting_is_word_position_abc flag (default false) is read only when the instance is
     * built, so a later change to it does not affect the cached database.
     */
    public BookmarkNavigator<Object> getWordDb() {
        if (wordDb == null) {
            boolean isPositionAbc = PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getContext()).getBoolean("setting_is_word_position_abc", false);
            wordDb = new WordDb(AppContextProvider.getContext(), isPositionAbc, WordFragment.bookmark_array);
        }
        return wordDb;
    }
}
