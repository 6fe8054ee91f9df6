/*
 * Removes the download's progress notification once the download completes, using the notification
 * id its DownloadFunc registered.
 */
package com.evrivik.light.tools;

class CancelNotificationAction implements rx.functions.Action0 {
    final DownloadFunc owner;
    final int notifyId;

    CancelNotificationAction(DownloadFunc owner, int notifyId) {
        this.owner = owner;
        this.notifyId = notifyId;
    }

    @Override
    public void call() {
        owner.manager.cancelNotification(notifyId);
    }
}
