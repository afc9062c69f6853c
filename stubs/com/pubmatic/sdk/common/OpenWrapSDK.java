package com.pubmatic.sdk.common;

import android.content.Context;

import com.pubmatic.sdk.common.models.POBApplicationInfo;

/**
 * Stand-in for PubMatic OpenWrap (not served; no ad service here): initialising always succeeds
 * (at once), and the application info is kept.
 */
public final class OpenWrapSDK {

    public enum LogLevel {
        All, Verbose, Debug, Info, Warn, Error, Off
    }

    private static LogLevel logLevel = LogLevel.Warn;
    private static POBApplicationInfo applicationInfo;

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static void initialize(Context context, OpenWrapSDKConfig config, OpenWrapSDKInitializer.Listener listener) {
        // Calls onSuccess at once and ignores config, while the real SDK answers later and may
        // fail.
        listener.onSuccess();
    }

    public static void setApplicationInfo(POBApplicationInfo info) {
        applicationInfo = info;
    }

    public static POBApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }
}
