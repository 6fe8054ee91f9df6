/*
 * Applies one flagged ItemEvent to the shown notifications: the event's record is moved or
 * inserted at the top, the list is redrawn and scrolled, and the empty hint is hidden. When an
 * equal record was already listed, its image under the notification URI is evicted from Fresco's
 * memory cache and both file caches, so new content is loaded instead of a cached copy.
 */
package com.evrivik.light.fragment;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.ItemEvent;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.util.DalsatoUris;

class NotificationUpdateSubscriber extends DefaultSubscriber<ItemEvent> {

    final NotificationFragment notificationFragment;

    NotificationUpdateSubscriber(NotificationFragment notificationFragment) {
        super();
        this.notificationFragment = notificationFragment;
    }

    @Override
    public void onNext(ItemEvent itemEvent) {
        handleNotificationEvent(itemEvent);
    }

    public void handleNotificationEvent(ItemEvent itemEvent) {
        // Null events, unflagged events and events without a record change nothing.
        if (itemEvent != null && itemEvent.isFlagged()) {
            BitmapNotificationRecord record = itemEvent.getItem();
            if (record != null) {
                // remove uses the record's equals and returns true only when a match was present;
                // that is what marks a replacement rather than a new record.
                if (notificationFragment.notifications.remove(record)) {
                    // The record was replaced, so its cached image is dropped
                    Uri bitmapUri = DalsatoUris.buildNotificationUri(record.getId());
                    Fresco.getImagePipeline().evictFromMemoryCache(bitmapUri);
                    // Both file caches are keyed by the URI string, so one SimpleCacheKey built
                    // from bitmapUri targets the same entry in each.
                    Fresco.getImagePipelineFactory().getMainFileCache().remove(new com.facebook.cache.common.SimpleCacheKey(bitmapUri.toString()));
                    Fresco.getImagePipelineFactory().getSmallImageFileCache().remove(new com.facebook.cache.common.SimpleCacheKey(bitmapUri.toString()));
                }
                // Index 0 puts the newest record first; an existing guide item at the end stays
                // last.
                notificationFragment.notifications.add(0, record);
                notificationFragment.adapter.notifyDataSetChanged();
                if (notificationFragment.changeListener != null) {
                    // The scroll target follows the same rule as NotificationListSubscriber: size
                    // - 1 while the guide item is shown, size otherwise.
                    if (DataManager.getInstance(notificationFragment.getActivity()).shouldShowNotificationGuideItem()) {
                        notificationFragment.changeListener.scrollToPosition(notificationFragment.notifications.size() - 1);
                    } else {
                        notificationFragment.changeListener.scrollToPosition(notificationFragment.notifications.size());
                    }
                }
                notificationFragment.mRLNotificationHint.setVisibility(View.GONE);
            }
        }
    }
}
