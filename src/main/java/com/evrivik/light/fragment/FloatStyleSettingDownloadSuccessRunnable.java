package com.evrivik.light.fragment;

import android.widget.Toast;

import com.evrivik.light.R;

class FloatStyleSettingDownloadSuccessRunnable implements Runnable {
    final FloatStyleSettingDownloadListener parent;

    FloatStyleSettingDownloadSuccessRunnable(FloatStyleSettingDownloadListener parent) {
        this.parent = parent;
    }

    /**
     * Order: toast, close the dialog, then apply the theme. All three are skipped when
     * getActivity() is null or isDetached() is true at run time.
     */
    @Override public void run() {
        if (parent.parent.fragment.getActivity() != null &&
            ! parent.parent.fragment.isDetached()) {
            Toast.makeText(parent.parent.fragment.getActivity(), R.string.theme_download_success, Toast.LENGTH_SHORT).show();
            parent.parent.fragment.dismissDialog();
            parent.parent.fragment.applyTheme(parent.parent.themeId);
        }
    }
}
