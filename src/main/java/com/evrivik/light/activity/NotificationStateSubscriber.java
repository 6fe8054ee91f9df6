package com.evrivik.light.activity;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.BooleanEvent;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.notice.PingRequest;

/**
 * 通知权限状态发生变化时被调用
 */
class NotificationStateSubscriber extends DefaultSubscriber {

    final MainActivity activity;

    NotificationStateSubscriber(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        // Any event that is not a BooleanEvent throws ClassCastException here.
        onNotificationStateChanged((BooleanEvent) o);
    }

    public void onNotificationStateChanged(BooleanEvent event) {
        DataManager dataManager = DataManager.getInstance(activity.getApplicationContext());
        // On enable, the ping is sent only once per enable. The flag is reset on disable, so the
        // next enable pings again.
        if (event.getValue()) {
            activity.dismissNotificationSnackbar();
            if (!dataManager.hasUserOpenedNotificationListener()) {
                PingRequest pingRequest = new PingRequest(String.valueOf(System.currentTimeMillis()));
                dataManager.addListener(pingRequest);

                dataManager.setUserOpenedNotificationListener(true);
            }
        } else {
            activity.showNotificationSnackbar();
            dataManager.setUserOpenedNotificationListener(false);
        }
    }
}
