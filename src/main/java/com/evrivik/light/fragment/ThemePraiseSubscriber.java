/*
 * Logs the outcome of sending a theme's praise count to the server: a debug line on completion, or
 * the error on failure. No onNext handling is defined here.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;
import com.evrivik.newborn.proto.Flag;

/**
 * the subscriber send praise count to the server
 */

class ThemePraiseSubscriber extends DefaultSubscriber<Flag> {
    final ThemePraiseListener parent;

    ThemePraiseSubscriber(ThemePraiseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {
        LogUtils.logDebug("FloatNotificationTheme praise count has been upload to server.");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.logError(e);
    }
}
