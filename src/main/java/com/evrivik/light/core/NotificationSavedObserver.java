/*
 * Subscriber that, when a notification record save emits, logs it and then calls
 * logic.enableNotificationSetting before logic.handleSavedNotification with the record and its
 * key. Both calls happen only in onNext.
 */
package com.evrivik.light.core;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.util.LogUtils;

class NotificationSavedObserver extends DefaultSubscriber<Void> {

    final CoreLogic logic;
    final BitmapNotificationRecord notification;
    final String key;

    NotificationSavedObserver(CoreLogic logic, BitmapNotificationRecord notification, String key) {
        this.logic = logic;
        this.notification = notification;
        this.key = key;
    }

    @Override
    public void onNext(Void saved) {
        LogUtils.logDebug("Notification has been saved to db.");
        logic.enableNotificationSetting(notification);
        logic.handleSavedNotification(notification, key);
    }
}
