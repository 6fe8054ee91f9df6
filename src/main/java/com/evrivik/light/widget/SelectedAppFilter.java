/*
 * Predicate in confirmSelection that passes only non-null items whose floatingModify flag is set,
 * so only items marked as changed are reloaded and saved.
 */
package com.evrivik.light.widget;

import com.evrivik.light.entity.FloatAppInfo;

import rx.functions.Func1;

class SelectedAppFilter implements Func1<FloatAppInfo, Boolean> {

    final AppChooseFragment fragment;

    SelectedAppFilter(AppChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(FloatAppInfo appInfo) {
        return isSelected(appInfo);
    }

    public Boolean isSelected(FloatAppInfo appInfo) {
        return appInfo != null && appInfo.isFloatingModify();
    }

}
