/*
 * Default subscriber for RuleSaver's rules save; it overrides no callbacks.
 */
package com.evrivik.light.tools;

import com.evrivik.light.async.DefaultSubscriber;

class SaveSubscriber extends DefaultSubscriber<Void> {
    final RuleSaver saver;

    SaveSubscriber(RuleSaver saver) {
        this.saver = saver;
    }
}
