/*
 * Binder-side listener stub through which the listener service reports to CoreLogic. Hooked
 * notifications from other packages are posted to logic.handler with code 100, so processing runs
 * on that handler's thread. clearAll broadcasts a BooleanEvent and asks the registered manager to
 * cancel everything. registerManager stores the remote manager in logic.listener, which clearAll
 * needs before it can cancel anything.
 */
package com.evrivik.light.core;

import android.os.Message;
import android.os.RemoteException;

import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.BooleanEvent;
import com.evrivik.light.core.notification.NotificationListenerStub;
import com.evrivik.light.core.notification.NotificationManager2;
import com.evrivik.light.entity.HookNotification;
import com.evrivik.light.util.LogUtils;

class NotificationCallback extends NotificationListenerStub {

    final CoreLogic logic;

    NotificationCallback(CoreLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onNotification(String pkg, String title, int count) throws RemoteException {
        // do nothing
    }

    /**
     * Received HookNotification from ListenerService
     *
     * @param wrapper HookNotification
     */
    @Override
    public void onHookNotification(HookNotification wrapper) throws RemoteException {
        // A null wrapper, or one without a notification, is dropped before anything is queued.
        if (wrapper == null || wrapper.getNotification() == null) {
            return;
        }

        // Notifications from this app's own package, compared case-insensitively, are ignored so
        // they are not fed back into processing.
        if (!wrapper.getPackageName().equalsIgnoreCase(logic.getPackageName())) {
            Message message = logic.handler.obtainMessage(100);
            message.obj = wrapper;
            message.sendToTarget();
        }
    }

    @Override
    public void clearAll() throws RemoteException {
        EventBus.getInstance().post(new BooleanEvent(true));
        try {
            // Before registerManager has run, listener is null and only the event is posted;
            // remote failures are logged, not rethrown.
            if (logic.listener != null && logic.listener.isEnabled()) {
                logic.listener.cancelAll();
            }
        } catch (Exception e) {
            LogUtils.logWarnThrowable(e);
        }
    }

    @Override
    public void registerManager(NotificationManager2 manager) throws RemoteException {
        logic.listener = manager;
    }
}
