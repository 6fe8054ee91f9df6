/*
 * Refreshes the float state on the fragment each time a SyncEvent arrives; the event's contents
 * are ignored, only its arrival matters.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.SyncEvent;

class FloatSettingRefreshSubscriber extends DefaultSubscriber<SyncEvent> {
    final FloatSettingFragment fragment;

    FloatSettingRefreshSubscriber(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onNext(SyncEvent event) {
        fragment.refreshFloatState();
    }
}
