/*
 * When a click-driven category save completes, posts a DataEvent with the category's package, key
 * and notice setting; unlike the check subscriber, it does not refresh the list, since the click
 * listener has already done so.
 */
package com.evrivik.light.adapter;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.DataEvent;

class SmartCategoryUpdateSubscriber extends DefaultSubscriber<Void> {

    final SmartCategoryClickListener parent;

    SmartCategoryUpdateSubscriber(final SmartCategoryClickListener parent) {
        this.parent = parent;
    }

    @Override public void onCompleted() {
        EventBus.getInstance().post(new DataEvent(parent.category.getPackageName(),
                parent.category.getCategoryKey(),
                parent.category.getNoticeSetting()));
    }
}
