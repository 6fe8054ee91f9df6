/*
 * Terminal subscriber of the scene setting chain. Subscribing starts the chain, and the subscriber
 * only logs once every save has completed.
 */
package com.evrivik.light.tools;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;

class InitCompletedSubscriber extends DefaultSubscriber<Void> {
    final SceneSettingInitializer owner;

    InitCompletedSubscriber(SceneSettingInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
        LogUtils.logDebug("SceneSetting has been initialized.");
    }
}
