/*
 * Subscriber for the task started by Sorter.updateWeight; onNext ignores the Void result.
 */
package com.evrivik.light.tools;

import com.evrivik.light.async.DefaultSubscriber;

class UpdateSubscriber extends DefaultSubscriber<Void> {

    final Sorter sorter;

    UpdateSubscriber(Sorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public
    void onNext(Void v) {

    }
}
