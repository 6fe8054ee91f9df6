package com.dalsato.tools.log;

import android.util.Log;

import java.util.Locale;

public class LogUtil {

/**
 * Write a warning log.
 * @param t The exception.
 */
    public static void warn(final Throwable t) {
        if(enabled) {
            Log.w(callerTag(), t);
        }
    }

    // Tag of the form "Class.method(L:line)" for the caller of warn()
    private static String callerTag() {
        // Index 4 skips the stack-walking frames, callerTag and warn, leaving warn's caller;
        // another wrapper layer shifts it.
        final StackTraceElement e = Thread.currentThread().getStackTrace()[4];
        final String c = e.getClassName();
        // lastIndexOf gives -1 without a package, so +1 keeps the whole name.
        final String className = c.substring(c.lastIndexOf(".") + 1);
        return String.format(Locale.getDefault(), "%s.%s(L:%d)", className, e.getMethodName(), e.getLineNumber());
    }

    public static boolean enabled = true;
}
