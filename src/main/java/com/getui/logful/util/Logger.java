package com.getui.logful.util;

import android.util.Log;

import com.getui.logful.LoggerFactory;

/**
 * The logger's own diagnostics, written to logcat. Debug and info lines only in debug mode.
 */
public class Logger {

    public static void debug(String tag, String msg) {
        if (LoggerFactory.isDebug()) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable tr) {
        if (LoggerFactory.isDebug()) {
            Log.i(tag, msg, tr);
        }
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
