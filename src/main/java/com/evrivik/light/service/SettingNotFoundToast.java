/*
 * Runnable posted by NotificationHelperService when no settings action could be started, showing a
 * short toast that the notification setting was not found.
 */
package com.evrivik.light.service;

import android.widget.Toast;

import com.evrivik.light.R;

class SettingNotFoundToast implements Runnable {
    final NotificationHelperService service;

    SettingNotFoundToast(NotificationHelperService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Toast.makeText(service.getApplicationContext(), R.string.notification_setting_not_found, Toast.LENGTH_SHORT).show();
    }
}
