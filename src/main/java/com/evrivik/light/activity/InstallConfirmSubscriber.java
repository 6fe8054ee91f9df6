/*
 * Listens to the state stream of the confirm dialog that appears when an update is found off
 * Wi-Fi. On a confirm state it downloads the stored path through DownloadManager and passes the
 * result to an ApkInstallSubscriber. That subscriber reads this object's version record and outer
 * link to show the upgrade screen.
 */
package com.evrivik.light.activity;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.fragment.ConfirmFragment;
import com.evrivik.light.tools.DownloadManager;
import com.evrivik.newborn.proto.Account;

class InstallConfirmSubscriber extends DefaultSubscriber<ConfirmFragment.DialogState> {

    final UpdateCheckSubscriber outer;
    final String apkPath;
    final Account versionInfo;

    InstallConfirmSubscriber(UpdateCheckSubscriber outer, String apkPath, Account versionInfo) {
        this.outer = outer;
        this.apkPath = apkPath;
        this.versionInfo = versionInfo;
    }

    @Override
    public void onNext(ConfirmFragment.DialogState dialogState) {
        onDialogAction(dialogState);
    }

    /**
     * Any state other than DIALOG_CONFIRM, such as a cancel, is ignored, so no download starts and
     * no screen is shown.
     */
    public void onDialogAction(ConfirmFragment.DialogState dialogState) {
        if (dialogState == ConfirmFragment.DialogState.DIALOG_CONFIRM) {
            DownloadManager.getInstance(outer.activity).download(apkPath, false)
                    .subscribe(new ApkInstallSubscriber(this));
        }
    }

}
