package com.evrivik.light.fragment;

import android.content.DialogInterface;

import com.evrivik.light.floatwindow.ImagePrefetcher;

/**
 * cancel the background prefetch and set background url to null when the dialog is canceled.
 */

class FloatSettingCancelListener implements DialogInterface.OnCancelListener {
    final FloatStyleSettingFragment fragment;

    FloatSettingCancelListener(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancel before clearing the field; in the other order the prefetcher would be handed null
        // instead of the pending URL.
        ImagePrefetcher.getInstance(fragment.getActivity()).cancelPrefetch(fragment.backgroundUrl);
        fragment.backgroundUrl = null;
    }
}
