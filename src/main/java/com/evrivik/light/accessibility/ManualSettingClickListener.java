/*
 * Switches to manual setup. It stops the service forwarding to the engine and clears the stored
 * auto-setting flag, so the next onCreate does not bind again. Then it shows the results page and
 * logs the click.
 */
package com.evrivik.light.accessibility;

import android.view.View;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.Utils;

class ManualSettingClickListener implements View.OnClickListener {
    final AutoSettingActivity activity;

    ManualSettingClickListener(AutoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AutoSettingAccessibilityService.clearListener();
        DataManager.getInstance(activity).setHasAutoSetting(false);
        activity.showPage(2);
        Utils.trackEvent(activity, "click_manual_setting_start_btn");
    }
}
