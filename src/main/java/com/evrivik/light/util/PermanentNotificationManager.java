/*
 * Owns the single permanent notification. It is a lazily created singleton holding the application
 * context, the system NotificationManager and one shared NotificationCompat.Builder that
 * NotificationUpdateSubscriber reads and changes. updateNotification configures the builder, then
 * streams all records through RefreshFilter onto the main thread into
 * NotificationUpdateSubscriber. That subscriber calls fillPackageIcons and then
 * loadIconsAndNotify, which fetches icons one at a time through Fresco and posts the notification
 * with id Integer.MAX_VALUE - 2 when the chain ends. cancelNotification removes that same id.
 */
package com.evrivik.light.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.facebook.imagepipeline.request.ImageRequest;
import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.BitmapNotificationRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

class PermanentNotificationManager {

    Context appContext;
    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    static PermanentNotificationManager instance;

    /**
     * Double-checked lazy creation; storing the application context keeps any Activity context
     * passed here from being held by the singleton.
     */
    public static PermanentNotificationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PermanentNotificationManager.class) {
                if (instance == null) {
                    instance = new PermanentNotificationManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private PermanentNotificationManager(Context context) {
        this.appContext = context.getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(context);
        setClickIntent(context);
    }

    private void setClickIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction("ACTION_TO_MAIN_FRAGMENT_FROM_PERMANENT_NOTIFICATION_BAR");
        Bundle bundle = new Bundle();
        bundle.putInt("key_permanent_notification_intent", Integer.MAX_VALUE);
        intent.putExtras(bundle);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent; request
        // code Integer.MAX_VALUE keeps this one apart from the settings button's intent.
        PendingIntent clickIntent = PendingIntent.getActivity(context, Integer.MAX_VALUE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(clickIntent);
    }


    public void updateNotification() {
        // When the permanent-notification setting is on, the notification is ongoing, is not
        // auto-cancelled, uses empty_icon, and every record list passes the filter. When the
        // setting is off, the notification is dismissible, uses ic_push_icon, and is refreshed
        // only at positive multiples of 30 records.
        final boolean forceRefresh = DataManager
                .getInstance(appContext)
                .isPermanentNotificationEnabled();
        // setPriority(2) is NotificationCompat.PRIORITY_MAX.
        notificationBuilder
                .setAutoCancel(!forceRefresh)
                .setOngoing(forceRefresh)
                .setOnlyAlertOnce(true)
                .setPriority(2)
                .setLargeIcon(BitmapFactory.decodeResource(
                        appContext.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(forceRefresh ? R.drawable.empty_icon : R.drawable.ic_push_icon);

            // Only record lists accepted by RefreshFilter reach NotificationUpdateSubscriber. They
            // are delivered on the main thread, where the subscriber uses the builder and inflates
            // views.
            DataManager.getInstance(appContext).
                    getAllRecords().
                    filter(new RefreshFilter(this, forceRefresh)).
                    observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                    subscribe(new NotificationUpdateSubscriber(this));
    }

    /**
     * Chained loader: each call takes one URI off the front of packageList and fetches it.
     * IconLoadSubscriber then calls back with the next slot on success or the same slot on
     * failure. For example, four URIs with the second one failing fill slots 0, 1 and 2 and then
     * post.
     */
    final void loadIconsAndNotify(final RemoteViews contentView, final int iconIndex, final ArrayList<Uri> packageList, final Notification notification) {
        // The chain ends when the list is empty or all nine slots are used. 2147483645 equals
        // Integer.MAX_VALUE - 2, the same id used by the empty-list notify and by
        // cancelNotification.
        if (Utils.isListEmpty(packageList) || iconIndex >= NotificationBarHelper.permanentLogoIds.length) {
            //所有图标加载完毕
            notificationManager.notify(2147483645, notification);
        } else {
            Uri iconUri = packageList.remove(0);
            // CallerThreadExecutor runs the callback on whichever thread delivers the result, so
            // the next fetch starts from that thread.
            com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(iconUri), PermanentNotificationManager.this)
                    .subscribe(new IconLoadSubscriber(this, contentView, iconIndex,
                            packageList, notification), com.facebook.common.executors.CallerThreadExecutor.getInstance());
        }
    }

    /**
     * 取前9个有序的包名图标
     */
    final void fillPackageIcons(List<BitmapNotificationRecord> records, ArrayList<Uri> packageList) {
        // Keeps the first nine distinct package names in record order, skipping duplicates through
        // the set; for example, packages A, B, A, C give icon URIs for A, B and C.
        if (!Utils.isListEmpty(records)) {
            {
                int counts = 0;
                HashSet<String> packages = new HashSet<>(16);
                for (BitmapNotificationRecord record : records) {
                    if (counts < 9) {
                        final String packageName = record.getPackageName();
                        //过滤重复
                        if (packages.add(packageName)) {
                            // Inserting at index counts is an append when packageList starts
                            // empty, as it does when called from NotificationUpdateSubscriber.
                            packageList.add(counts++, DalsatoUris.buildAppIconUri(packageName));
                        }
                    } else {
                        break;
                    }
                }
            }
        }
    }

    public void cancelNotification() {
        notificationManager.cancel(Integer.MAX_VALUE - 2);
    }
}
