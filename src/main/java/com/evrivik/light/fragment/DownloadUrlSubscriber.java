/*
 * Final step of the update flow. When the download observable emits a string, this logs the
 * new_version_download event and shows the upgrade dialog with that string and the version's title
 * and description.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.Utils;

class DownloadUrlSubscriber extends DefaultSubscriber {

    final DownloadConfirmSubscriber parent;

    DownloadUrlSubscriber(DownloadConfirmSubscriber downloadConfirmSubscriber) {
        this.parent = downloadConfirmSubscriber;
    }

    @Override
    public void onNext(Object o) {
        onUrlReady((String) o);
    }

    public void onUrlReady(String url) {
        Utils.trackEvent(parent.parent.fragment.getActivity(), "new_version_download");

        String title = this.parent.versionInfo.getTitle();
        String content = this.parent.versionInfo.getDescription();
        this.parent.parent.fragment.showUpgradeDialog(url, title, content);
    }
}
