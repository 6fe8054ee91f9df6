/*
 * Handles the intent asking for notification access. On Jelly Bean MR2 and later it starts the
 * notification listener service, then tries to open the system notification listener settings. If
 * a settings screen opens, the same intent is reused after a 100 ms delay to launch the permission
 * guide activity over it. Otherwise a toast reports that the setting was not found. Both
 * follow-ups are posted through PermissionGuideRunnable and SettingNotFoundToast to the Handler
 * created with the service, rather than being run on the IntentService worker thread.
 */
package com.evrivik.light.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import com.evrivik.light.activity.PermissionGuideActivity;
import com.evrivik.light.core.NotificationListenerService;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.StaticFieldReader;
import com.evrivik.light.util.Utils;

public class NotificationHelperService extends IntentService {

    /**
     * Created when the service object is constructed, so posted runnables run on that thread's
     * looper, not on the worker thread of onHandleIntent.
     */
    private Handler handler = new Handler();

    public NotificationHelperService() {
        super(NotificationHelperService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        final String action = intent.getAction();
        // A null or any other action is ignored, since equalsIgnoreCase returns false for null.
        if (!"action_notification_access_required".equalsIgnoreCase(action)) return;

        if (Utils.isJellyBeanMr2OrLater()) {
            startNotificationListener();
            openListenerSettings(intent);
        }
    }

    /**
     * Starts the NLS service
     */
    private void startNotificationListener() {
        final Intent notificationListenerService = new Intent(this, NotificationListenerService.class);
        try {
            startService(notificationListenerService);
        } catch (Exception e) {
            LogUtils.logWarnWithThrowable("Failed to start NotificationListenerService.", e);
        }
    }

    /**
     * Tries to open notification listener settings using several options
     */
    private void openListenerSettings(Intent intent) {
        boolean success = false;
        // Up to three startSettingsActivity attempts are made, each only if the earlier ones
        // failed. The last one takes its action name from the
        // ACTION_NOTIFICATION_LISTENER_SETTINGS static field of Settings, read through
        // StaticFieldReader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            success = startSettingsActivity("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        }
        if (!success) {
            success = startSettingsActivity("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        }
        if (!success) {
            success = startSettingsActivity(StaticFieldReader.getStaticFieldValue(Settings.class.getName(), "ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
        if (success) {
            // settings opened, show the permission guide on top of them
            handler.postDelayed(new PermissionGuideRunnable(this, intent), 100);
        } else {
            handler.post(new SettingNotFoundToast(this));
        }
    }

    /**
     * Retargets the incoming intent, with its action and extras, at PermissionGuideActivity.
     * setFlags replaces any existing flags with the new-task flag, which starting an activity from
     * a service context requires.
     */
    final void launchPermissionGuide(Intent intent) {
        intent.setClass(this, PermissionGuideActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Tries to start settings by the given action
     *
     * @param action - the action
     * @return true if managed to start the settings
     */
    private boolean startSettingsActivity(String action) {
        // Any exception, such as no activity handling the action, makes this return false, so
        // openListenerSettings falls through to its next attempt.
        try {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(Integer.MAX_VALUE - 1);
            final Intent listenerSettings = new Intent(action);
            listenerSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(listenerSettings);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
