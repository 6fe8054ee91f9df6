/*
 * When a category save completes, refreshes the manager list and posts a DataEvent with the
 * category's package, key and current notice setting.
 */
package com.evrivik.light.adapter;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.DataEvent;

class SmartCategoryCheckSubscriber extends DefaultSubscriber<Void> {

    final SmartCategoryCheckListener parent;

    SmartCategoryCheckSubscriber(final SmartCategoryCheckListener parent) {
        this.parent = parent;
    }

    @Override public void onCompleted() {
        parent.adapter.notifyDataSetChanged();
        // The setting read here is the one the listener stored before starting the save.
        EventBus.getInstance().post(new DataEvent(parent.category.getPackageName(),
                parent.category.getCategoryKey(),
                parent.category.getNoticeSetting()));
    }
}
