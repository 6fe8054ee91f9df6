/*
 * Subscriber for the expired-record deletion started in CoreLogic.onCreate; each item it receives
 * only writes a debug log line.
 */
package com.evrivik.light.core;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;

class InvalidNotificationCleaner extends DefaultSubscriber<Void> {
    final CoreLogic owner;

    InvalidNotificationCleaner(CoreLogic owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Void aVoid) {
        clearInvalid(aVoid);
    }

    public void clearInvalid(Void aVoid) {
        LogUtils.logDebug("Delete all invalid notifications");
    }
}
