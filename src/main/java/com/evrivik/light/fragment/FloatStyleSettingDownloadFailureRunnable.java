package com.evrivik.light.fragment;

import android.widget.Toast;

import com.evrivik.light.R;

class FloatStyleSettingDownloadFailureRunnable implements Runnable {
    final FloatStyleSettingDownloadListener parent;

    FloatStyleSettingDownloadFailureRunnable(FloatStyleSettingDownloadListener parent) {
        this.parent = parent;
    }

    /**
     * Closes the dialog before the failure toast. Does nothing when getActivity() is null or
     * isDetached() is true at run time.
     */
    @Override public void run() {
        if (parent.parent.fragment.getActivity() != null &&
            ! parent.parent.fragment.isDetached()) {
            parent.parent.fragment.dismissDialog();
            Toast.makeText(parent.parent.fragment.getActivity(), R.string.theme_download_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
