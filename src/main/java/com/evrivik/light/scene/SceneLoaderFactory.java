/*
 * Holds one lazily created loader per scene type for the whole process. Each getter uses
 * double-checked locking: it reads the volatile field without a lock, then reads it again under
 * the class lock before constructing. Concurrent first calls therefore build only one instance.
 */
package com.evrivik.light.scene;

import android.content.Context;

public class SceneLoaderFactory {

    /**
     * volatile makes a loader published by one thread fully visible to threads that read the field
     * without the lock.
     */
    private static volatile SmsSceneLoader smsLoader;

    private static volatile NotificationSceneLoader notificationLoader;

    public static SmsSceneLoader getSmsLoader(Context context) {
        SmsSceneLoader loader = smsLoader;
        if (loader == null) {
            // Both getters share the class lock, so a first creation of one loader briefly blocks
            // a first creation of the other.
            synchronized (SceneLoaderFactory.class) {
                loader = smsLoader;
                if (loader == null) {
                    // Only the first call's context is used; later contexts are ignored once the
                    // loader exists.
                    loader = new SmsSceneLoader(context);
                    smsLoader = loader;
                }
            }
        }
        return loader;
    }

    public static NotificationSceneLoader getNotificationLoader(Context context) {
        NotificationSceneLoader loader = notificationLoader;
        if (loader == null) {
            synchronized (SceneLoaderFactory.class) {
                loader = notificationLoader;
                if (loader == null) {
                    loader = new NotificationSceneLoader(context);
                    notificationLoader = loader;
                }
            }
        }
        return loader;
    }
}
