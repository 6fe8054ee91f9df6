/*
 * Logs a debug message once saving the themes completes; items and errors are left to
 * DefaultSubscriber's handling.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;

class FloatStyleSettingSaveSubscriber extends DefaultSubscriber<Void> {
    final FloatStyleSettingFragment fragment;

    FloatStyleSettingSaveSubscriber(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onCompleted() {
        LogUtils.logDebug("All theme data have been saved to db.");
    }
}
