/*
 * Receives the result of the theme image prefetch and posts the success or failure runnable to the
 * fragment's handler after 800 ms; with a null handler the result is dropped.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.floatwindow.ImagePrefetchCallback;

class FloatStyleSettingDownloadListener implements ImagePrefetchCallback {
    final FloatStyleSettingDownloadCallback parent;

    FloatStyleSettingDownloadListener(FloatStyleSettingDownloadCallback parent) {
        this.parent = parent;
    }

    @Override public void onSuccess() {
        if (parent.fragment.handler != null) {
            // Both runnables reach the fragment and theme id through parent.parent.
            parent.fragment.handler.postDelayed(new FloatStyleSettingDownloadSuccessRunnable(this), 800L);
        }
    }

    @Override public void onFailure() {
        if (parent.fragment.handler != null) {
            parent.fragment.handler.postDelayed(new FloatStyleSettingDownloadFailureRunnable(this), 800L);
        }
    }
}
