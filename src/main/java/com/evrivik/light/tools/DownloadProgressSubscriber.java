/*
 * Subscribing this runs the notification side effects attached to the download stream; each
 * progress value is only logged.
 */
package com.evrivik.light.tools;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;

class DownloadProgressSubscriber extends DefaultSubscriber<Integer> {
    final DownloadFunc owner;

    DownloadProgressSubscriber(DownloadFunc owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Integer progress) {
        LogUtils.logDebug("Download process:" + progress);
    }
}
