/*
 * Receives engine progress and hands each update to the activity's handler as a ProgressRunnable
 * or FinishRunnable, so UI changes run on the main thread. The first step report also records,
 * once, that the accessibility service is delivering events.
 */
package com.evrivik.light.accessibility;

import com.evrivik.accessibility.auto.setting.engine.ProgressListener;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.Utils;

class AutoSettingCallback implements ProgressListener {
    final AutoSettingActivity activity;

    AutoSettingCallback(AutoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStepChanged(int currentIndex, int total) {
        // The step numbers are copied into the runnable now, so later reports cannot change them
        // before it runs.
        activity.handler.post(new ProgressRunnable(this, currentIndex, total));
        DataManager dataManager = DataManager.getInstance(activity.getApplicationContext());
        // The stored flag makes the tracking event fire only until the flag is set.
        if (!dataManager.hasGotAccessibilityService()) {
            Utils.trackEvent(activity.getApplicationContext(), "accessibility_service_enabled");
            dataManager.setHasGotAccessibilityService(true);
        }
    }

    @Override
    public void onFinished() {
        if (activity.handler != null) {
            activity.handler.post(new FinishRunnable(this));
        }
    }
}
