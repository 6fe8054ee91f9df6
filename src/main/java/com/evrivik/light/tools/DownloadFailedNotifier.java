/*
 * Posts a tappable, dismissible download-failed notification when the download stream errors. It
 * reuses the download's notification id, so it replaces that download's progress notification.
 */
package com.evrivik.light.tools;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.util.Utils;

class DownloadFailedNotifier implements rx.functions.Action1<Throwable> {
    final DownloadFunc owner;
    final int notifyId;

    DownloadFailedNotifier(DownloadFunc owner, int notifyId) {
        this.owner = owner;
        this.notifyId = notifyId;
    }

    @Override
    public void call(Throwable throwable) {
        Intent notificationIntent = new Intent(owner.manager.context, MainActivity.class);
        // The launcher bitmap is decoded for each failure and recycled once the notification has
        // been posted.
        Bitmap icon = BitmapFactory.decodeResource(owner.manager.context.getResources(), R.mipmap.ic_launcher);
        Notification.Builder builder = new Notification.Builder(owner.manager.context);
        builder.setSmallIcon(Utils.isLollipopOrLater() ? R.drawable.ic_push_icon : R.mipmap.ic_launcher);
        builder.setLargeIcon(icon);
        builder.setContentTitle(owner.manager.context.getString(R.string.download_failed_title))
                .setContentText(owner.manager.context.getString(R.string.download_failed_text));
        // Using notifyId as the request code gives each download its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes an existing one with this intent.
        PendingIntent intent = PendingIntent.getActivity(owner.manager.context, notifyId,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(intent);

        // Not ongoing and auto-cancelled, so the user can swipe it away or clear it by tapping.
        builder.setOngoing(false);

        builder.setAutoCancel(true);

        owner.manager.showNotification(notifyId, builder.build());

        icon.recycle();
    }
}
