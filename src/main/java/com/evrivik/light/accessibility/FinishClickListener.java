/*
 * Handles the done button on the results page. The user can leave only once notification listener
 * access is granted; until then a tip is shown and the screen stays. On leaving, it stops the
 * engine, opens the home screen and closes the activity. The click is tracked in both cases.
 */
package com.evrivik.light.accessibility;

import android.view.View;
import android.widget.Toast;

import com.evrivik.accessibility.auto.setting.engine.AutoSettingManager;
import com.evrivik.light.R;
import com.evrivik.light.util.NotificationBarHelper;
import com.evrivik.light.util.Utils;

class FinishClickListener implements View.OnClickListener {
    final AutoSettingActivity activity;

    FinishClickListener(AutoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!NotificationBarHelper.isNotificationListenerEnabled(activity.getApplicationContext())) {
            Toast.makeText(activity, R.string.auto_setting_notification_access_tip,
                    Toast.LENGTH_SHORT).show();
        } else {
            AutoSettingManager.getInstance().stop();
            activity.openHome();
            activity.finish();
        }
        Utils.trackEvent(activity, "click_auto_setting_finish_btn");
    }
}
