/*
 * Logs a debug line once an app's float flag has been saved as false; appName holds the package
 * name, so for package p the message reads App:p has been set to false.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;

import java.util.Locale;

class FloatSettingAppUnsetSubscriber extends DefaultSubscriber<Void> {
    final FloatSettingAppListener parent;
    final String appName;

    FloatSettingAppUnsetSubscriber(FloatSettingAppListener parent, String appName) {
        this.parent = parent;
        this.appName = appName;
    }

    @Override public void onCompleted() {
        LogUtils.logDebug(String.format(Locale.CHINA, "App:%s has been set to %s", appName, false));
    }
}
