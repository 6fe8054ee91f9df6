/*
 * Deferred task that hands one hooked notification to logic.handleNotification on whatever thread
 * runs it, and always returns null.
 */
package com.evrivik.light.core;

import android.os.Looper;

import com.evrivik.light.entity.HookNotification;

class NotificationDispatchTask implements rx.functions.Func0<Void> {

    final CoreLogic logic;
    final HookNotification notification;

    NotificationDispatchTask(CoreLogic logic, HookNotification notification) {
        this.logic = logic;
        this.notification = notification;
    }

    @Override
    public Void call() {
        // Looper.prepare throws on a thread that already has a Looper, so it is called only when
        // the thread has none.
        if(Looper.myLooper() == null) {
            Looper.prepare();
        }
        logic.handleNotification(notification);
        return null;
    }
}
