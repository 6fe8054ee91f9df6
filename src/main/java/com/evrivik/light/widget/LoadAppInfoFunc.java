/*
 * Map step in confirmSelection, run on the io scheduler. It looks up the stored setting for an
 * app's package and copies the user's floating choice into it.
 */
package com.evrivik.light.widget;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.entity.FloatAppInfo;

import rx.functions.Func1;

class LoadAppInfoFunc implements Func1<FloatAppInfo, AppSettingWithCategories> {

    final AppChooseFragment fragment;

    LoadAppInfoFunc(AppChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AppSettingWithCategories call(FloatAppInfo appInfo) {
        return loadAppInfo(appInfo);
    }

    public AppSettingWithCategories loadAppInfo(FloatAppInfo appInfo) {
        DataManager dataManager = DataManager.getInstance(fragment.context);
        AppSettingWithCategories appSetting = dataManager.getApp(appInfo.getPackageName());
        // When DataManager has no setting for the package, null is returned unchanged and reaches
        // SaveAppInfoFunc as is.
        if (appSetting != null) {
            appSetting.setIsFloatable(appInfo.isFloating());
        }

        return appSetting;
    }
}
