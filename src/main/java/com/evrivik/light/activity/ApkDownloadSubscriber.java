/*
 * Receives the file path emitted by an update download started from UpdateCheckSubscriber and
 * shows the upgrade screen on the main activity. It pairs that path with the title and description
 * from the version record passed in at construction.
 */
package com.evrivik.light.activity;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.newborn.proto.Account;

class ApkDownloadSubscriber extends DefaultSubscriber<String> {

    final UpdateCheckSubscriber outerSubscriber;
    final Account versionInfo;

    ApkDownloadSubscriber(UpdateCheckSubscriber outerSubscriber, Account versionInfo) {
        this.outerSubscriber = outerSubscriber;
        this.versionInfo = versionInfo;
    }

    @Override
    public void onNext(String apkPath) {
        onApkDownloaded(apkPath);
    }

    /**
     * Only the path comes from the stream; the title and description are read from the stored
     * record.
     */
    public void onApkDownloaded(String apkPath) {
        String title = versionInfo.getTitle();
        String desc = versionInfo.getDescription();
        outerSubscriber.activity.showUpgradeFragment(apkPath, title, desc);
    }
}
