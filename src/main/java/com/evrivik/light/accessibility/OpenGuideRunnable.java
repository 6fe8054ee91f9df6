/*
 * Posted 100 ms after system settings opens, so the guide overlay starts above the settings
 * screen.
 */
package com.evrivik.light.accessibility;

class OpenGuideRunnable implements Runnable {
    final AutoSettingActivity activity;

    OpenGuideRunnable(AutoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openSettingGuide();
    }
}
