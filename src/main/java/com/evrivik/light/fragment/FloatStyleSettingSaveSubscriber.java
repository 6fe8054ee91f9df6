package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtil;

class FloatStyleSettingSaveSubscriber extends DefaultSubscriber<Void> {
    final FloatStyleSettingFragment fragment;

    FloatStyleSettingSaveSubscriber(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only logs on completion; the stream carries Void, so there is never an item to handle.
     */
    @Override public void onCompleted() {
        LogUtil.logDebug("All theme data have been saved to db.");
    }
}
