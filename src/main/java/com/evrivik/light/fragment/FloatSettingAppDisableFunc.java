/*
 * flatMap step that sets isFloatable to false on the given app setting object itself, then returns
 * the Observable from DataManager.saveAppSetting that stores it.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.AppSettingWithCategories;

import rx.Observable;
import rx.functions.Func1;

class FloatSettingAppDisableFunc implements Func1<AppSettingWithCategories, Observable<Void>> {
    final FloatSettingAppListener parent;

    FloatSettingAppDisableFunc(FloatSettingAppListener parent) {
        this.parent = parent;
    }

    @Override public Observable<Void> call(AppSettingWithCategories app) {
        app.setIsFloatable(false);
        return DataManager.getInstance(parent.fragment.getActivity()).saveAppSetting(app);
    }
}
