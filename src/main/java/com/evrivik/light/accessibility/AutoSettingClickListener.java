/*
 * Handles the auto-setting button. It opens system accessibility settings when the service is off,
 * then always shows the results page and logs the click.
 */
package com.evrivik.light.accessibility;

import android.view.View;

import com.evrivik.light.util.Utils;

class AutoSettingClickListener implements View.OnClickListener {
    final AutoSettingActivity activity;

    AutoSettingClickListener(AutoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!Utils.isAccessibilityEnabled(activity.getApplicationContext())) {
            activity.openAccessibilitySettings();
        }
        // Runs even while settings is opening, so returning to this screen lands on the results
        // list.
        activity.showPage(2);
        Utils.trackEvent(activity, "click_auto_setting_start_btn");
    }
}
