/*
 * On completion, removes the URL from the tracker so the same URL can be downloaded again.
 */
package com.evrivik.light.tools;

class UnlockDownloadAction implements rx.functions.Action0 {

    final DownloadManager manager;
    final String url;

    UnlockDownloadAction(DownloadManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public void call() {
        manager.tracker.unregister(url);
    }
}
