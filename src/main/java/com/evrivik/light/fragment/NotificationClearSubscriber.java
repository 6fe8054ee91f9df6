/*
 * Updates the notification screen after every record was deleted: it empties the in-memory list,
 * redraws, shows the empty hint, turns off the guide item through DataManager and scrolls to the
 * top.
 */
package com.evrivik.light.fragment;

import android.view.View;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.cache.DataManager;

class NotificationClearSubscriber extends DefaultSubscriber<Void> {

    final NotificationFragment notificationFragment;

    NotificationClearSubscriber(NotificationFragment notificationFragment) {
        super();
        this.notificationFragment = notificationFragment;
    }

    @Override
    public void onNext(Void aVoid) {
        clearNotifications(aVoid);
    }

    public void clearNotifications(Void aVoid) {
        notificationFragment.notifications.clear();
        notificationFragment.adapter.notifyDataSetChanged();
        notificationFragment.mRLNotificationHint.setVisibility(View.VISIBLE);
        // With this flag off, NotificationListSubscriber no longer adds the guide item on later
        // loads.
        DataManager.getInstance(notificationFragment.getActivity()).setShouldShowNotificationGuideItem(false);
        // changeListener is optional; without one, the scroll is skipped.
        if (notificationFragment.changeListener != null) {
            notificationFragment.changeListener.scrollToPosition(0);
        }
    }
}
