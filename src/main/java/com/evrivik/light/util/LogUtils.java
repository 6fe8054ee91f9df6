package com.evrivik.light.util;

import android.util.Log;

/**
 * The app's log lines, all under one tag.
 */
public class LogUtils {
    private static final String TAG = "Light";

    public static void logVerbose(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logDebugWithThrowable(String message, Throwable e) {
        Log.d(TAG, String.valueOf(message), e);
    }

    public static void logWarn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logWarnThrowable(Throwable e) {
        Log.w(TAG, e);
    }

    public static void logWarnWithThrowable(String message, Throwable e) {
        Log.w(TAG, String.valueOf(message), e);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "", e);
    }
}
