/*
 * Turns the filtered list of notification records into the permanent notification's custom view.
 * It sets the shared builder's title and text, then builds a throwaway notification whose default
 * content view is inflated only to read the title text color. The custom view's text is tinted to
 * match. The custom RemoteViews then replaces the notification's content view. With no records the
 * notification is posted at once; otherwise up to nine distinct app icon URIs are gathered, and
 * PermanentNotificationManager.loadIconsAndNotify loads them and posts the notification at the
 * end.
 */
package com.evrivik.light.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.entity.BitmapNotificationRecord;

import java.util.ArrayList;
import java.util.List;

class NotificationUpdateSubscriber extends DefaultSubscriber {

    final PermanentNotificationManager manager;

    NotificationUpdateSubscriber(PermanentNotificationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onNext(Object o) {
        // Emissions come from DataManager.getAllRecords after RefreshFilter, and the cast assumes
        // each one is a list of records.
        updateNotificationContent((List<BitmapNotificationRecord>) o);

    }

    public void updateNotificationContent(List<BitmapNotificationRecord> records) {
        // A null list counts as zero unread records, which selects the empty layout below.
        int unreadCount = (records == null) ? 0 : records.size();
        //设置通知栏的标题和内容
        manager.notificationBuilder.setContentTitle(manager.appContext.getString(
                R.string.notification_bar_content_title,
                Integer.valueOf(unreadCount)));
        manager.notificationBuilder.setContentText(manager.appContext
                .getString(R.string.notification_bar_content_text));
        // The count is wrapped in a red font tag before Html.fromHtml, so only the number is
        // colored; for example, 5 unread gives <font color="red">5</font> inside the string
        // resource.
        final String textTint = "<font color=\"red\">" + unreadCount + "</font>";
        final Spanned contentSpanned = Html.fromHtml(manager.appContext.getString(R.string.permanent_notifications_content, textTint));
        RemoteViews contentView = new RemoteViews(manager.appContext.getPackageName(), R.layout.layout_permanent_notification_bar);
        contentView.setTextViewText(R.id.tv_permanent_notifications_content, contentSpanned);

        Intent intent = new Intent(manager.appContext, MainActivity.class);
        intent.setAction("action_to_setting_fragment_from_permanent_notification_bar");
        Bundle bundle = new Bundle();
        bundle.putInt("key_permanent_notification_intent", Integer.MAX_VALUE - 2);
        intent.putExtras(bundle);
        // Request code Integer.MAX_VALUE - 2 keeps this settings-button PendingIntent separate
        // from the content intent, which uses Integer.MAX_VALUE.
        PendingIntent settingPendingIntent = PendingIntent.getActivity(manager.appContext, Integer.MAX_VALUE - 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        contentView.setOnClickPendingIntent(R.id.iv_permanent_setting, settingPendingIntent);


        final Notification notification = manager.notificationBuilder.build();
        // Inflating the builder's default view gives a real title TextView, and its text color
        // decides the tint below.
        final ViewGroup contentRoot = (ViewGroup) notification.contentView.apply(manager.appContext, new LinearLayout(manager.appContext));
        final int nightModeColor = Color.parseColor("#2A2A2A");
        final int dayModeColor = Color.parseColor("#FFFFFF");
        if (contentRoot != null) {
            TextView titleTextView = (TextView) contentRoot.findViewById(android.R.id.title);
            // When the platform title id is absent, this falls back to the title id that
            // initStandardLayout found by matching sentinel text.
            if (titleTextView == null) {
                NotificationBarHelper.initStandardLayout(manager.appContext);
                titleTextView = (TextView) contentRoot.findViewById(NotificationBarHelper.titleViewId);
            }
            if (titleTextView != null) {
                //根据标题颜色设置文字颜色
                contentView.setViewVisibility(R.id.iv_permanent_bg, View.GONE);
                // Dark title text gets #2A2A2A and light title text gets white; the color is
                // applied to both the content label and the empty-state label.
                if (Utils.isDarkColor(titleTextView.getCurrentTextColor())) {//title为深色
                    contentView.setTextColor(R.id.tv_permanent_notifications_content, nightModeColor);
                    contentView.setTextColor(R.id.tv_permanent_notifications_empty, nightModeColor);
                } else {//title为浅色
                    contentView.setTextColor(R.id.tv_permanent_notifications_content, dayModeColor);
                    contentView.setTextColor(R.id.tv_permanent_notifications_empty, dayModeColor);
                }
            }
        }

        // The swap happens after the color probe, so the builder's default view is only used to
        // read the title color.
        notification.contentView = contentView;
        if (unreadCount == 0) {
            contentView.setViewVisibility(R.id.ll_empty_container, View.VISIBLE);
            contentView.setViewVisibility(R.id.ll_content_container, View.GONE);
            // This is the same id that loadIconsAndNotify posts and cancelNotification cancels, so
            // each update replaces a single notification.
            manager.notificationManager.notify(Integer.MAX_VALUE - 2, notification);
        } else {
            contentView.setViewVisibility(R.id.ll_empty_container, View.GONE);
            contentView.setViewVisibility(R.id.ll_content_container, View.VISIBLE);

            ArrayList<Uri> packageList = new ArrayList<>(9);//存放前9个有序的包名图标
            // loadIconsAndNotify later removes one URI per step from packageList.
            manager.fillPackageIcons(records, packageList);
            manager.loadIconsAndNotify(contentView, 0, packageList, notification);
        }

    }
}
