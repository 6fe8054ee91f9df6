/*
 * Dialog callback that passes the stored string and the fragment's activity to Utils.installApk
 * when the user confirms; cancelling does nothing.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.util.Utils;

class AboutCopyCallback implements DialogCallback {

    final AboutFragment fragment;
    final String text;

    AboutCopyCallback(AboutFragment aboutFragment, String versionUrl) {
        this.fragment = aboutFragment;
        this.text = versionUrl;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        Utils.installApk(fragment.getActivity(), text);
    }
}
