/*
 * Reacts to the completion of a stream that carries no values by posting a new SyncEvent on the
 * shared EventBus instance; values and errors keep DefaultSubscriber's handling.
 */
package com.evrivik.light.widget;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.SyncEvent;

class CompletionSubscriber extends DefaultSubscriber<Void> {
    final AppChooseFragment owner;

    CompletionSubscriber(AppChooseFragment appChooseFragment) {
        this.owner = appChooseFragment;
    }

    @Override
    public void onCompleted() {
        EventBus.getInstance().post(new SyncEvent());
    }
}
