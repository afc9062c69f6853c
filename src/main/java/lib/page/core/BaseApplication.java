/*
 * Sets AppContextProvider from onCreate, reads app-info values from KeyValueDBHelper's cache and
 * completes app-open ad requests at once. shouldInitialize lets callers skip setup in processes
 * other than the main one.
 */
package lib.page.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import org.json.JSONObject;

import alib.word._old.cache.KeyValueDBHelper;
import alib.word._old.config.JSON_KEY;

/**
 * Base of the app's Application: holds the application context for the library, answers
 * app-info values from the cached app-info JSON, and shows app-open ads.
 */
public class BaseApplication extends Application implements AppinfoApplication, AdApplication {

    /** Only the app's main process sets itself up (not a service's own process). */
    public static boolean shouldInitialize(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no process list to check, setup goes ahead.
        if (manager == null || manager.getRunningAppProcesses() == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            // The main process is named after the package; a separate process such as
            // "<package>:remote" gives false.
            if (info.pid == Process.myPid()) return context.getPackageName().equals(info.processName);
        }
        // If its own pid is not in the list, the process is treated as the main one.
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.setContext(this);
    }

    @Override
    public String getAppinfoValue(String name, String defaultValue) {
        // Each call opens the cache, and the finally closes it, so getInstance and closeInstance
        // stay paired even if reading throws.
        KeyValueDBHelper cache = KeyValueDBHelper.getInstance(this);
        try {
            JSONObject appinfo = cache.getJSONObject(JSON_KEY.APPINFO);
            // With no cached app-info, or no such key in it, the result is defaultValue.
            return appinfo != null ? appinfo.optString(name, defaultValue) : defaultValue;
        } finally {
            KeyValueDBHelper.closeInstance();
        }
    }

    /** The ad service is a stand-in with no ad to show, so the callback completes at once. */
    @Override
    public void showAppOpenAd(Activity activity, OpenAdCallback callback, String adUnit) {
        callback.onShowAdComplete();
    }
}
