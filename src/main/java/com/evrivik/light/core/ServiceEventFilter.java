/*
 * Rx filter that passes a data event only when the event is non-null and logic.sorter exists,
 * because ServiceEventObserver dereferences both without checks.
 */
package com.evrivik.light.core;

import com.evrivik.light.async.event.DataEvent;

class ServiceEventFilter implements rx.functions.Func1<DataEvent, Boolean> {

    final CoreLogic logic;

    ServiceEventFilter(CoreLogic logic) {
        this.logic = logic;
    }

    @Override
    public Boolean call(DataEvent event) {
        return event != null && logic.sorter != null;
    }
}
