/*
 * On error, removes the URL from the tracker so a failed download does not block later attempts at
 * that URL.
 */
package com.evrivik.light.tools;

class UnlockDownloadErrorAction implements rx.functions.Action1<Throwable> {
    final DownloadManager manager;
    final String url;

    UnlockDownloadErrorAction(DownloadManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public void call(Throwable throwable) {

        manager.tracker.unregister(url);
    }
}
