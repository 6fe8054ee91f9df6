/*
 * Reacts to loading a theme image for themeId: success posts a runnable that applies the theme,
 * cancel posts a failure toast, and failure shows the fragment's dialog and starts a prefetch of
 * themeName whose result comes back through FloatStyleSettingDownloadListener.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.floatwindow.ImageLoadCallback;
import com.evrivik.light.floatwindow.ImagePrefetcher;

class FloatStyleSettingDownloadCallback implements ImageLoadCallback {
    final FloatStyleSettingFragment fragment;
    final int themeId;
    final String themeName;

    FloatStyleSettingDownloadCallback(FloatStyleSettingFragment fragment, int themeId, String themeName) {
        this.fragment = fragment;
        this.themeId = themeId;
        this.themeName = themeName;
    }

    @Override public void onSuccess() {
        if (fragment.handler != null) {
            fragment.handler.post(new FloatStyleSettingApplyRunnable(this));
        }
    }

    @Override public void onFailure() {
        fragment.handler.post(new FloatStyleSettingShowDialogRunnable(this));

        // themeName is what gets stored as backgroundUrl and passed to prefetchImage.
        fragment.backgroundUrl = themeName;
        ImagePrefetcher.getInstance(fragment.getActivity()).prefetchImage(themeName,
            new FloatStyleSettingDownloadListener(this));
    }

    @Override public void onCancel() {
        if (fragment.handler != null) {
            fragment.handler.post(new FloatStyleSettingDownloadErrorRunnable(this));
        }
    }
}
