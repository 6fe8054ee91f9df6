/*
 * Runs on the activity's handler when the engine finishes: unhooks the service, hides progress,
 * then shows the results through finishSetup.
 */
package com.evrivik.light.accessibility;

class FinishRunnable implements Runnable {
    final AutoSettingCallback callback;

    FinishRunnable(AutoSettingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Cleared first, so late events no longer reach the engine while results are shown.
        AutoSettingAccessibilityService.clearListener();
        callback.activity.dismissProgress();
        callback.activity.finishSetup();
    }
}
