/*
 * Listens to a void update stream and, for each item it emits, logs and posts a DataEvent for the
 * app's package with the flag true to the shared EventBus.
 */
package com.evrivik.light.adapter;

import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.DataEvent;
import com.evrivik.light.util.LogUtils;

class ManagerUpdateSubscriber extends DefaultSubscriber<Void> {

    final ManagerAdapter adapter;
    final AppSettingWithCategories appInfo;

    ManagerUpdateSubscriber(final ManagerAdapter adapter, final AppSettingWithCategories appInfo) {
        this.adapter = adapter;
        this.appInfo = appInfo;
    }

    @Override public void onNext(Void v) {
        // Only onNext is overridden here, so the event is posted once for each emitted item.
        notifyAllCategoriesChanged(v);
    }

    public void notifyAllCategoriesChanged(Void v) {
        LogUtils.logDebug("Update all SmartCategoryList of "+appInfo.getPackageName());
        EventBus.getInstance().post(new DataEvent(appInfo.getPackageName(), true));
    }
}
