/*
 * Fills the notification screen from a loaded list of records. When DataManager says the guide
 * item should show, the list is replaced by the records plus a built guide record at the end.
 * Otherwise, an empty result only shows the hint and leaves the current list as it is. After a
 * change the list is redrawn and, if a scroll listener is set, scrolled toward its end.
 */
package com.evrivik.light.fragment;

import android.view.View;

import com.evrivik.light.R;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.util.Utils;

import java.util.List;

class NotificationListSubscriber extends DefaultSubscriber<List<BitmapNotificationRecord>> {

    final NotificationFragment notificationFragment;

    NotificationListSubscriber(NotificationFragment notificationFragment) {
        super();
        this.notificationFragment = notificationFragment;
    }

    @Override
    public void onNext(List<BitmapNotificationRecord> bitmapNotificationRecords) {
        showNotifications(bitmapNotificationRecords);
    }

    public void showNotifications(List<BitmapNotificationRecord> bitmapNotificationRecords) {
        if (DataManager.getInstance(notificationFragment.getActivity()).shouldShowNotificationGuideItem()) {
            // The guide item makes the list non-empty, so the hint is hidden here even when no
            // records were loaded.
            notificationFragment.mRLNotificationHint.setVisibility(View.GONE);
            notificationFragment.notifications.clear();
            if (!Utils.isListEmpty(bitmapNotificationRecords)) {
                notificationFragment.notifications.addAll(bitmapNotificationRecords);
            }
            // Guide item: type -1 and the smallest timestamp keep it at the end of the list
            BitmapNotificationRecord record = new BitmapNotificationRecord();
            // It carries this app's own package name; CategoryApplySubscriber skips it by its type
            // -1.
            record.setPackageName(notificationFragment.getActivity().getPackageName());
            record.setNotificationType(-1);
            record.setTimestamp(Long.MIN_VALUE);
            record.setTitle(notificationFragment.getActivity().getString(R.string.notification_guide_title));
            record.setContent(notificationFragment.getActivity().getString(R.string.notification_guide_content));
            notificationFragment.notifications.add(record);
            notificationFragment.adapter.notifyDataSetChanged();
            if (notificationFragment.changeListener != null) {
                // size - 1 is the guide item's index; e.g. 3 records plus the guide give 4 items
                // and a scroll to index 3.
                notificationFragment.changeListener.scrollToPosition(notificationFragment.notifications.size() - 1);
            }
        } else {
            // An empty load here keeps whatever notifications are already in memory and only makes
            // the hint visible.
            if (Utils.isListEmpty(bitmapNotificationRecords)) {
                notificationFragment.mRLNotificationHint.setVisibility(View.VISIBLE);
            } else {
                notificationFragment.mRLNotificationHint.setVisibility(View.GONE);
                notificationFragment.notifications.clear();
                notificationFragment.notifications.addAll(bitmapNotificationRecords);
                notificationFragment.adapter.notifyDataSetChanged();
                if (notificationFragment.changeListener != null) {
                    notificationFragment.changeListener.scrollToPosition(notificationFragment.notifications.size());
                }
            }
        }
    }
}
