/*
 * Checks the URL given at construction rather than the emitted one; in DownloadManager.download
 * the two are the same. The check fails for an empty URL or one the tracker holds.
 */
package com.evrivik.light.tools;

import android.text.TextUtils;
import android.util.Log;

class NotDownloadingFunc implements rx.functions.Func1<String, Boolean> {

    final DownloadManager manager;
    final String url;

    NotDownloadingFunc(DownloadManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public Boolean call(String url) {

        Log.d("test", "222");

        return !TextUtils.isEmpty(this.url) && !manager.tracker.isDownloading(this.url);
    }
}
