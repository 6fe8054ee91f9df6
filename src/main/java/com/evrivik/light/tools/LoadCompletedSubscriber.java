/*
 * End of the bundled-rule chain. Subscribing starts it, and the Void values that RuleStoreFunc
 * emits are ignored.
 */
package com.evrivik.light.tools;

import com.evrivik.light.async.DefaultSubscriber;

class LoadCompletedSubscriber extends DefaultSubscriber<Void> {
    final ContentRuleParser owner;

    LoadCompletedSubscriber(ContentRuleParser owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Void value) {

    }
}
