/*
 * Content observer that waits for notification listener access to be enabled. On each change it
 * checks NotificationBarHelper. Once access is enabled, it unregisters logic.settingsObserver so
 * later changes stop firing, and opens the named activity class if one was given.
 */
package com.evrivik.light.core;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.text.TextUtils;

import com.evrivik.light.util.NotificationBarHelper;

class SettingsObserver extends ContentObserver {

    final CoreLogic logic;
    final String targetClassName;

    SettingsObserver(CoreLogic logic, Handler handler, String targetClassName) {
        super(handler);
        this.logic = logic;
        this.targetClassName = targetClassName;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (NotificationBarHelper.isNotificationListenerEnabled(logic.getApplicationContext())) {
            logic.getContentResolver().unregisterContentObserver(logic.settingsObserver);
            if(!TextUtils.isEmpty(targetClassName)) {
                Intent intent = new Intent();
                intent.setClassName(logic.getApplicationContext(), targetClassName);
                // NEW_TASK allows the start from a context outside an activity, and SINGLE_TOP
                // reuses the activity if it is already on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                logic.startActivity(intent);
            }
        }
    }
}
