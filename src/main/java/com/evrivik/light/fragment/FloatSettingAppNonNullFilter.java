/*
 * Filter in the app removal chain that lets only non-null settings through, so
 * FloatSettingAppDisableFunc never receives a null setting from loadApp.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.entity.AppSettingWithCategories;

import rx.functions.Func1;

class FloatSettingAppNonNullFilter implements Func1<AppSettingWithCategories, Boolean> {
    final FloatSettingAppListener parent;

    FloatSettingAppNonNullFilter(FloatSettingAppListener parent) {
        this.parent = parent;
    }

    @Override public Boolean call(AppSettingWithCategories app) {
        return app != null;
    }
}
