/*
 * On every ResetEvent, hides the fragment's mask layer with View.GONE, so it also stops taking
 * layout space; nothing here makes it visible again.
 */
package com.evrivik.light.fragment;

import android.view.View;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.ResetEvent;

class FloatStyleSettingMaskSubscriber extends DefaultSubscriber<ResetEvent> {
    final FloatStyleSettingFragment fragment;

    FloatStyleSettingMaskSubscriber(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onNext(ResetEvent event) {
        fragment.mLLMaskLayer.setVisibility(View.GONE);
    }
}
