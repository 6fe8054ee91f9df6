/*
 * Dialog callback that installs the update file at the stored path on the main activity when the
 * user confirms; cancelling does nothing.
 */
package com.evrivik.light.activity;

import com.evrivik.light.fragment.DialogCallback;
import com.evrivik.light.util.Utils;

class InstallDialogListener implements DialogCallback {

    final MainActivity activity;
    final String apkPath;

    InstallDialogListener(MainActivity activity, String apkPath) {
        this.activity = activity;
        this.apkPath = apkPath;
    }

    @Override
    public void onConfirm() {
        Utils.installApk(activity, apkPath);
    }

    /**
     * Cancelling runs no code here.
     */
    @Override
    public void onCancel() {

    }
}
