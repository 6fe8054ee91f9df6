/*
 * Holds the one record whose deletion it watches and, when the delete emits, asks the fragment to
 * remove that record from its list.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.entity.BitmapNotificationRecord;

class NotificationDeleteSubscriber extends DefaultSubscriber<Void> {

    final NotificationFragment notificationFragment;

    final BitmapNotificationRecord notification;

    NotificationDeleteSubscriber(NotificationFragment notificationFragment,
            BitmapNotificationRecord notification) {
        super();
        this.notificationFragment = notificationFragment;
        this.notification = notification;
    }

    @Override
    public void onNext(Void aVoid) {
        onNotificationDeleted(aVoid);
    }

    public void onNotificationDeleted(Void aVoid) {
        // The shown list changes only after the stored delete emits; on error DefaultSubscriber's
        // handling runs instead and removeNotification is not called.
        notificationFragment.removeNotification(notification);
    }
}
