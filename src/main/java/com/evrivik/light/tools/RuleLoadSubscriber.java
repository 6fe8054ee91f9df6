/*
 * End of the stored-rule chain. Subscribing starts it, and the Void values that RuleCacheFunc
 * emits are ignored.
 */
package com.evrivik.light.tools;

import com.evrivik.light.async.DefaultSubscriber;

class RuleLoadSubscriber extends DefaultSubscriber<Void> {
    final ContentRuleParser owner;

    RuleLoadSubscriber(ContentRuleParser owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Void value) {

    }
}
