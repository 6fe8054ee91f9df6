/*
 * Subscriber for the app info initialisation stream; its only added behaviour is a debug log once
 * the stream completes.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;

class InitAppInfoSubscriber extends DefaultSubscriber<Void> {
    final DataManager manager;

    InitAppInfoSubscriber(DataManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCompleted() {
        LogUtils.logDebug("initAppInfo finished.");
    }
}
