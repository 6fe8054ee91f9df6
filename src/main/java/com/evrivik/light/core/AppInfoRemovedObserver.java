/*
 * Subscriber that only writes a debug log line with the package name when a removal stream emits.
 * It stores the logic reference but does not call it.
 */
package com.evrivik.light.core;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;

class AppInfoRemovedObserver extends DefaultSubscriber<Void> {

    final CoreLogic logic;
    final String packageName;

    AppInfoRemovedObserver(CoreLogic logic, String packageName) {
        this.logic = logic;
        this.packageName = packageName;
    }

    @Override
    public void onNext(Void result) {
        LogUtils.logDebug("AppInfo has been removed from db. " + packageName);
    }
}
