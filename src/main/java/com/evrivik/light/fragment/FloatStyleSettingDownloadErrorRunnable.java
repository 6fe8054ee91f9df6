/*
 * Posted when a theme load is cancelled; shows the theme_download_failed toast, but only if at run
 * time the fragment still has an activity and is not detached.
 */
package com.evrivik.light.fragment;

import android.widget.Toast;

import com.evrivik.light.R;

class FloatStyleSettingDownloadErrorRunnable implements Runnable {
    final FloatStyleSettingDownloadCallback parent;

    FloatStyleSettingDownloadErrorRunnable(FloatStyleSettingDownloadCallback parent) {
        this.parent = parent;
    }

    @Override public void run() {
        if (parent.fragment.getActivity() != null &&
            ! parent.fragment.isDetached()) {
            Toast.makeText(parent.fragment.getActivity(), R.string.theme_download_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
