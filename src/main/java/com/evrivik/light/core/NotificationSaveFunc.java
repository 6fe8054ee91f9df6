/*
 * Rx function that finalizes a notification record and saves it. It adjusts the notice setting and
 * title, queues hide and floating-window actions on logic.handler, and returns DataManager's
 * saveRecord observable. The handler messages are only queued here; MessageDispatcher runs them
 * later on the handler's thread.
 */
package com.evrivik.light.core;

import android.text.TextUtils;
import android.view.View;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.entity.HookNotification;
import com.evrivik.light.entity.NotificationViewHolder;

class NotificationSaveFunc implements rx.functions.Func1<AppSettingWithCategories, rx.Observable<Void>> {

    final CoreLogic logic;
    final BitmapNotificationRecord appInfo;
    final HookNotification notification;
    final View view;

    NotificationSaveFunc(CoreLogic logic, BitmapNotificationRecord appInfo,
                         HookNotification notification, View view) {

        this.logic = logic;
        this.appInfo = appInfo;
        this.notification = notification;
        this.view = view;
    }

    @Override
    public rx.Observable<Void> call(AppSettingWithCategories appSetting) {
        // Permanent notifications are forced to setting 1, which keeps them out of the hide branch
        // below.
        if(appInfo.getIsPermanent()) {
            appInfo.setNoticeSetting(1);
        }

        // An empty title falls back first to the app name, then to the package name if that is
        // empty too.
        if(TextUtils.isEmpty(appInfo.getTitle())) {
            appInfo.setTitle(appSetting.getAppName());
        }

        if(TextUtils.isEmpty(appInfo.getTitle())) {
            appInfo.setTitle(appSetting.getPackageName());
        }

        // Setting 0 queues a cancel (code 200) for the original notification; any other value
        // leaves it shown.
        switch (appInfo.getNoticeSetting()) {
            case 0:
                //隐藏通知
                logic.handler.obtainMessage(200, notification)
                        .sendToTarget();
                break;
            default:
                break;
        }

        // Floatable apps queue code 300 with the notification and its view so the floating window
        // can be shown.
        if(appSetting.getIsFloatable()) {
            logic.handler.obtainMessage(300,
                    new NotificationViewHolder(notification, view)).sendToTarget();
        }

        return DataManager
                .getInstance(logic.getApplicationContext())
                .saveRecord(appInfo);
    }
}
