package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.DataEvent;
import com.evrivik.light.db.SmartCategory;

/**
 * Once the category chosen in NotificationDeleteFragment is saved, tells the core service about
 * its new notice setting.
 */
class SaveSubscriber extends DefaultSubscriber<Void> {

    final NotificationDeleteFragment fragment;

    SaveSubscriber(NotificationDeleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        SmartCategory category = fragment.category;
        EventBus.getInstance().post(new DataEvent(category.getPackageName(),
                category.getCategoryKey(), category.getNoticeSetting()));
    }
}
