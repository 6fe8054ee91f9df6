package com.evrivik.light.tools;

import com.evrivik.light.api.ApiClient;

class DownloadFunc implements rx.functions.Func1<String, rx.Observable<Integer>>{
    final DownloadManager manager;
    final boolean autoStart;

    DownloadFunc(DownloadManager manager, boolean autoStart) {
        this.manager = manager;
        this.autoStart = autoStart;
    }

    /**
     * Registers the URL for a notification id and returns the download's progress stream into the
     * local path, which unregisters the URL when it ends. register gives -1 for a URL that is
     * already registered.
     */
    @Override
    public rx.Observable<Integer> call(String url) {
        final String localSavePath = manager.getLocalPath(url);
        int notifyId = manager.tracker.register(url);
        final rx.Observable<Integer> downloader = ApiClient.getInstance(manager.context).downloadFile(url, localSavePath);
        // Notifications are attached only when autoStart is false. With autoStart, nothing is
        // shown.
        if (!autoStart) {
            downloader.doOnNext(new DownloadProgressNotifier(this, notifyId))
                    .doOnError(new DownloadFailedNotifier(this, notifyId))
                    .doOnCompleted(new CancelNotificationAction(this, notifyId))
                    .subscribe(new DownloadProgressSubscriber(this));
        }
        return downloader.doOnError(new UnlockDownloadErrorAction(manager, url))
                .doOnCompleted(new UnlockDownloadAction(manager, url));
    }
}
