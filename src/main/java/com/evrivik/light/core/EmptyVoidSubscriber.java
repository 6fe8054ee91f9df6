/*
 * Subscriber for void streams that adds no behaviour beyond DefaultSubscriber's own handling.
 */
package com.evrivik.light.core;

import com.evrivik.light.async.DefaultSubscriber;

class EmptyVoidSubscriber extends DefaultSubscriber<Void> {

    final CoreLogic logic;

    EmptyVoidSubscriber(CoreLogic logic) {
        this.logic = logic;
    }
}
