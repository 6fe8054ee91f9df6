/*
 * After the praise count stream completes, redraws the theme adapter and saves the themes; on
 * error it only logs a warning, so neither step runs.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;
import com.evrivik.newborn.proto.IntPairList;

class FloatStyleSettingPraiseSubscriber extends DefaultSubscriber<IntPairList> {
    final FloatStyleSettingFragment fragment;

    FloatStyleSettingPraiseSubscriber(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onCompleted() {
        fragment.themeAdapter.notifyDataSetChanged();
        fragment.saveThemes();
    }
    
    @Override public void onError(Throwable e) {
        LogUtils.logWarnThrowable(e);
    }
}
