/*
 * Subscriber that feeds data events to logic.sorter. Flagged events refresh the notices for the
 * event's title; other events update weights from the title, body and count. It relies on a
 * non-null sorter.
 */
package com.evrivik.light.core;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.DataEvent;

class ServiceEventObserver extends DefaultSubscriber<DataEvent> {

    final CoreLogic logic;

    ServiceEventObserver(CoreLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onNext(DataEvent event) {
        if (event.isFlagged()) {
            logic.sorter.refreshNotices(logic.getApplicationContext(), event.getTitle());
        } else {
            logic.sorter.updateWeight(event.getTitle(), event.getBody(), event.getCount());
        }
    }
}
