/*
 * Runnable that calls the splash activity's permission check and proceed step when it runs, so
 * that step can be posted to a handler or view.
 */
package com.evrivik.light.activity;

class SplashRunnable implements Runnable {

    final SplashActivity activity;

    SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkPermissionsAndProceed();
    }
}
