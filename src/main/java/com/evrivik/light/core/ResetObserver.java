/*
 * Subscriber that reloads logic.sorter on each ClearEvent; while no sorter exists, the event is
 * ignored instead of failing.
 */
package com.evrivik.light.core;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.ClearEvent;

class ResetObserver extends DefaultSubscriber<ClearEvent> {

    final CoreLogic logic;

    ResetObserver(CoreLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onNext(ClearEvent event) {
        if (logic.sorter != null) {
            logic.sorter.reload(logic);
        }
    }
}
