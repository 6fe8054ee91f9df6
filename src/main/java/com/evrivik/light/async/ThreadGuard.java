package com.evrivik.light.async;

import android.os.Looper;

/**
 * Guards work that must run off, or on, the main thread.
 */
public class ThreadGuard {

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Throws when called on the main thread: database reads must run on a worker.
     */
    public static void checkThread() {
        if (isMainThread()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
