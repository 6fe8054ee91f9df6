package com.evrivik.light.activity;

import android.view.View;

import com.evrivik.light.util.NotificationBarHelper;

/**
 * 监听进入系统设置页面的操作
 */
class SettingsClickListener implements View.OnClickListener {

    final MainActivity activity;

    SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes MainActivity's class name together with the activity.
        NotificationBarHelper.startAccessRequiredService(activity, MainActivity.class.getName());
    }
}
