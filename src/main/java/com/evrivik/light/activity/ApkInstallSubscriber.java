/*
 * Handles the path emitted by the download that starts after the user confirms the install dialog.
 * It shows the upgrade screen using the version record and activity reached through the parent
 * InstallConfirmSubscriber.
 */
package com.evrivik.light.activity;

import com.evrivik.light.async.DefaultSubscriber;

class ApkInstallSubscriber extends DefaultSubscriber<String> {

    final InstallConfirmSubscriber parent;

    ApkInstallSubscriber(InstallConfirmSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(String apkPath) {
        onApkDownloaded(apkPath);
    }

    /**
     * The activity is reached through parent.outer, so both links must be set.
     */
    public void onApkDownloaded(String apkPath) {
        String title = parent.versionInfo.getTitle();
        String desc = parent.versionInfo.getDescription();
        parent.outer.activity.showUpgradeFragment(apkPath, title, desc);
    }
}
