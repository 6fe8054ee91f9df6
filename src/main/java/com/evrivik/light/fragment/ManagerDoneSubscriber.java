/*
 * Posts a ClearEvent on the EventBus when the chain it watches ends, whether it completes or
 * fails, so listeners get the event in both cases.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.ClearEvent;

class ManagerDoneSubscriber extends DefaultSubscriber<Void> {

    final ManagerFragment managerFragment;

    ManagerDoneSubscriber(ManagerFragment managerFragment) {
        super();
        this.managerFragment = managerFragment;
    }

    @Override
    public void onCompleted() {
        EventBus.getInstance().post(new ClearEvent());
    }

    @Override
    public void onError(Throwable e) {
        // The default error handling runs first, then the same event as on completion.
        super.onError(e);
        EventBus.getInstance().post(new ClearEvent());
    }
}
