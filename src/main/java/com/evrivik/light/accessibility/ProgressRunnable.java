/*
 * Carries one step report to the main thread: step and total are fixed at construction and passed
 * to showProgress, so step 2 of 5 shows the step text for 2 and 5.
 */
package com.evrivik.light.accessibility;

class ProgressRunnable implements Runnable {
    final AutoSettingCallback callback;
    final int step;
    final int total;

    ProgressRunnable(AutoSettingCallback callback, int step, int total) {
        this.callback = callback;
        this.step = step;
        this.total = total;
    }

    @Override
    public void run() {
        callback.activity.showProgress(step, total);
    }
}
