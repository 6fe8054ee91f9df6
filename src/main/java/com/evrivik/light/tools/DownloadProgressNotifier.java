/*
 * Shows a custom progress notification for a download, posted under the download's notification id
 * so each update replaces the previous one.
 */
package com.evrivik.light.tools;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.util.Utils;

class DownloadProgressNotifier implements rx.functions.Action1<Integer> {
    final DownloadFunc owner;
    final int notifyId;

    /**
     * The progress value last shown, starting at 0; it throttles repaints.
     */
    private int lastProgress;

    DownloadProgressNotifier(DownloadFunc owner, int notifyId) {
        this.owner = owner;
        this.notifyId = notifyId;

        lastProgress = 0;
    }

    @Override
    public void call(Integer progress) {
        // Only progress that has moved more than one point is repainted. From 0, the value 1 is
        // skipped and 2 is shown, and an equal or lower value is never shown.
        if (progress - lastProgress <= 1)
            return;

        lastProgress = progress;

        StringBuilder builder = new StringBuilder();
        Notification.Builder notification = new Notification.Builder(owner.manager.context);
        notification.setSmallIcon(Utils.isLollipopOrLater() ? R.drawable.ic_push_icon : R.mipmap.ic_launcher);

        Intent notificationIntent = new Intent(owner.manager.context, MainActivity.class);
        RemoteViews customView = new RemoteViews(owner.manager.context.getPackageName(), R.layout.layout_download_notification);
        // The text is the download string formatted with the progress, followed by the
        // download_success string. The bar uses a maximum of 100.
        builder.append(String.format(owner.manager.context.getString(R.string.download), lastProgress));
        PendingIntent pendingIntent = PendingIntent.getActivity(owner.manager.context, notifyId,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setContentIntent(pendingIntent);

        // Ongoing and not auto-cancelled, so it stays until CancelNotificationAction removes it or
        // the failure notification replaces it.
        notification.setOngoing(true);

        notification.setAutoCancel(false);

        builder.append(owner.manager.context.getString(R.string.download_success));
        customView.setTextViewText(R.id.download_notification_text, builder.toString());
        customView.setProgressBar(R.id.download_notification_progress_bar, 100, lastProgress, false);
        notification.setContent(customView);
        owner.manager.showNotification(notifyId, notification.build());
    }
}
