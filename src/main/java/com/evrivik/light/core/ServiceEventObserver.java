package com.evrivik.light.core;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.DataEvent;

/**
 * Refresh events reload the target. Other events apply a single key/value update.
 */
class ServiceEventObserver extends DefaultSubscriber<DataEvent> {

    final CoreLogic logic;

    ServiceEventObserver(CoreLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onNext(DataEvent event) {
        if (event.isRefresh()) {
            // sorter is non-null here only because ServiceEventFilter checks it upstream.
            logic.sorter.refresh(logic.getApplicationContext(), event.getTarget());
        } else {
            logic.sorter.update(event.getTarget(), event.getKey(), event.getValue());
        }
    }
}
