/*
 * Handles the confirm dialog's result for a new version. Only DIALOG_CONFIRM starts a
 * DownloadManager download of the stored URL, and that download's emission goes to a
 * DownloadUrlSubscriber; a cancel result does nothing.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.tools.DownloadManager;
import com.evrivik.newborn.proto.Account;

class DownloadConfirmSubscriber extends DefaultSubscriber {

    final AboutUpdateSubscriber parent;
    final String url;
    /**
     * Kept so the next step can read the version's title and description for the upgrade dialog.
     */
    final Account versionInfo;

    DownloadConfirmSubscriber(AboutUpdateSubscriber aboutUpdateSubscriber, String versionUrl, Account versionInfo) {
        this.parent = aboutUpdateSubscriber;
        this.url = versionUrl;
        this.versionInfo = versionInfo;
    }

    @Override
    public void onNext(Object o) {
        onDialogState((ConfirmFragment.DialogState) o);
    }

    public void onDialogState(ConfirmFragment.DialogState state) {
        if (state == ConfirmFragment.DialogState.DIALOG_CONFIRM) {
            DownloadManager.getInstance(this.parent.fragment.getActivity())
                    .download(this.url).subscribe(new DownloadUrlSubscriber(this));
        }
    }
}
