/*
 * Maps each progress value to the local path for the URL and ignores the value itself; download
 * keeps only the last mapped path.
 */
package com.evrivik.light.tools;

class DownloadPathFunc implements rx.functions.Func1<Integer, String> {

    final DownloadManager manager;
    final String url;

    DownloadPathFunc(DownloadManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public String call(Integer progress) {
        return manager.getLocalPath(url);
    }
}
