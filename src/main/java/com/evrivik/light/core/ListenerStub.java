/*
 * Binder-side NotificationManagerStub that forwards remote manager calls to the local
 * NotificationListenerService. postNotification actually cancels a notification on the service.
 * cancelAll asks the service to post its active notifications. isEnabled reports whether the
 * service is connected, using a reflective check on older platforms.
 */
package com.evrivik.light.core;

import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import com.evrivik.light.core.notification.NotificationManagerStub;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;

import java.lang.reflect.Field;

class ListenerStub extends NotificationManagerStub {

    final NotificationListenerService listenerService;

    ListenerStub(NotificationListenerService listenerService) {
        this.listenerService = listenerService;
    }

    @Override
    public void postNotification(String key, String tag, String packageName, int flag) throws RemoteException {
        // On Lollipop and later, the key-based cancel is tried first and any failure is only
        // logged; the tag, package and flag cancel still runs in every case.
        if (Utils.isLollipopOrLater()) {
            try {
                if (!TextUtils.isEmpty(key)) {
                    listenerService.cancelNotification(key);
                }
            } catch (Exception e) {
                LogUtils.logWarnWithThrowable("cancelNotification by key failed", e);
            }
            listenerService.cancelNotification(tag, packageName, flag);
        } else {
            // Before Lollipop, only the tag, package and flag form is used.
            listenerService.cancelNotification(tag, packageName, flag);
        }
    }

    @Override
    public void cancelAll() throws RemoteException {
        listenerService.postActiveNotifications();
    }

    @Override
    public boolean isEnabled() throws RemoteException {
        // API 21 is Lollipop, where the service's own connected field answers directly.
        if (Build.VERSION.SDK_INT >= 21) {
            return listenerService.connected;
        } else {
            try {
                Class<android.service.notification.NotificationListenerService> clz =
                        android.service.notification.NotificationListenerService.class;
                // On older versions the framework base class's private mWrapper field is read; a
                // non-null value counts as enabled, and any reflection failure yields false.
                Field field = clz.getDeclaredField("mWrapper");
                field.setAccessible(true);
                Object wrapper = field.get(listenerService);
                return wrapper != null;
            } catch (Exception e) {
                // do nothing
            }
            return false;
        }
    }
}
