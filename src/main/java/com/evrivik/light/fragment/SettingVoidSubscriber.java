/*
 * Subscriber for a stream of Void values. handleResult does nothing, so each emission is consumed
 * with no effect beyond the cast.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;

class SettingVoidSubscriber extends DefaultSubscriber {
    final SettingFragment fragment;

    SettingVoidSubscriber(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onNext(Object o) {
        Void v = (Void) o;
        handleResult(v);
    }

    public void handleResult(Void v) {
    }
}
