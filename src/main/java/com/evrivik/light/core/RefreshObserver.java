/*
 * Event subscriber that calls logic.ensureListenerBound on each EmptyEvent it receives.
 */
package com.evrivik.light.core;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.EmptyEvent;

class RefreshObserver extends DefaultSubscriber<EmptyEvent> {

    final CoreLogic logic;

    RefreshObserver(CoreLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onNext(EmptyEvent event) {
        logic.ensureListenerBound();
    }
}
