package com.evrivik.light.util;

import android.util.Log;

/**
 * Where errors that no one else handles end up: they are written to the log.
 */
public class CrashReporter {
    private static final String TAG = "CrashReporter";

    public static void report(Throwable e) {
        Log.w(TAG, e);
    }
}
