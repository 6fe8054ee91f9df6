/*
 * Subscriber that writes a debug log line, including the setting's toString text, when a save
 * stream emits. The stored logic reference is not used.
 */
package com.evrivik.light.core;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.util.LogUtils;

class AppInfoSavedObserver extends DefaultSubscriber<Void> {

    final CoreLogic logic;
    final AppSettingWithCategories appInfo;

    AppInfoSavedObserver(CoreLogic logic, AppSettingWithCategories appInfo) {
        this.logic = logic;
        this.appInfo = appInfo;
    }

    @Override
    public void onNext(Void result) {
        LogUtils.logDebug("AppInfo has been saved to db. " + appInfo.toString());
    }
}
