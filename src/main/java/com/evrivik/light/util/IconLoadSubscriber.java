/*
 * Receives the decoded bitmap for one icon slot of the permanent notification and continues the
 * icon chain that PermanentNotificationManager.loadIconsAndNotify drives. The captured
 * RemoteViews, the shrinking URI list and the Notification are passed back on each step, so every
 * callback keeps building the same notification.
 */
package com.evrivik.light.util;

import android.app.Notification;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import java.util.ArrayList;

class IconLoadSubscriber extends com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber {
    final PermanentNotificationManager manager;
    final RemoteViews remoteViews;
    final int iconIndex;
    final ArrayList packages;
    final Notification notification;

    IconLoadSubscriber(PermanentNotificationManager manager, RemoteViews contentView, int iconIndex, ArrayList packageList, Notification notification) {
        this.manager = manager;
        this.remoteViews = contentView;
        this.iconIndex = iconIndex;
        this.packages = packageList;
        this.notification = notification;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        // The slot index is below the length of permanentLogoIds (9) because loadIconsAndNotify
        // checks that before creating this subscriber.
        remoteViews.setImageViewBitmap(NotificationBarHelper.permanentLogoIds[iconIndex], bitmap);
        manager.loadIconsAndNotify(remoteViews, iconIndex + 1, packages, notification);
    }

    @Override
    protected void onFailureImpl(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> fDataSource) {
        // The failed URI was already removed from the list, so calling again with the same index
        // puts the next icon into this slot instead of leaving it empty.
        manager.loadIconsAndNotify(remoteViews, iconIndex, packages, notification);
    }
}
