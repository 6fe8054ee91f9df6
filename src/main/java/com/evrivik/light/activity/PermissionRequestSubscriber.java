package com.evrivik.light.activity;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.CountEvent;

/**
 * 请求浮窗权限时被调用
 */
class PermissionRequestSubscriber extends DefaultSubscriber {

    final MainActivity activity;

    PermissionRequestSubscriber(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        // Any event that is not a CountEvent throws ClassCastException here.
        onPermissionRequest((CountEvent) o);
    }

    public void onPermissionRequest(CountEvent event) {
        // Every event opens a new dialog.
        activity.showPermissionDialog(event);
    }

}
