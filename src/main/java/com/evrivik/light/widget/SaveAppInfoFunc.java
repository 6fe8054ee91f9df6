/*
 * Flat-map step at the end of confirmSelection that saves each updated setting through
 * DataManager.saveAppSetting. Because the returned Observables are merged, the chain completes
 * only after each of them completes.
 */
package com.evrivik.light.widget;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.AppSettingWithCategories;

import rx.Observable;
import rx.functions.Func1;

class SaveAppInfoFunc implements Func1<AppSettingWithCategories, Observable<Void>> {

    final AppChooseFragment fragment;

    SaveAppInfoFunc(AppChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable<Void> call(AppSettingWithCategories appInfo) {
        return saveAppInfo(appInfo);
    }

    public Observable<Void> saveAppInfo(AppSettingWithCategories appInfo) {
        return DataManager.getInstance(fragment.context).saveAppSetting(appInfo);
    }

}
