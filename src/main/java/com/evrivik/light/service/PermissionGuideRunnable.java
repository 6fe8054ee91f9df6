/*
 * Deferred step posted by NotificationHelperService after the listener settings opened, launching
 * the permission guide with the original request intent.
 */
package com.evrivik.light.service;

import android.content.Intent;

class PermissionGuideRunnable implements Runnable {
    final Intent intent;
    final NotificationHelperService service;

    PermissionGuideRunnable(NotificationHelperService service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public void run() {
        service.launchPermissionGuide(intent);
    }
}
