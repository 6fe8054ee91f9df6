/*
 * Hands each emitted list of float app items to the fragment's appGridAdapter through setApps;
 * completion and errors fall back to DefaultSubscriber's handling.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.entity.FloatAppInfo;
import com.evrivik.light.async.DefaultSubscriber;

import java.util.List;

class FloatSettingAppListSubscriber extends DefaultSubscriber<List<FloatAppInfo>> {
    final FloatSettingFragment fragment;

    FloatSettingAppListSubscriber(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onNext(List<FloatAppInfo> list) {
        fragment.appGridAdapter.setApps(list);
    }
}
