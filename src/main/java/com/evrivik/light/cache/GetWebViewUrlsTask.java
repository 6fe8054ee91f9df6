/*
 * Supplier that reads the stored web view URL infos from the manager's database each time it is
 * invoked and returns them unchanged.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.WebViewUrlInfo;

import java.util.List;

class GetWebViewUrlsTask implements Supplier<List<WebViewUrlInfo>> {
    final DataManager manager;

    GetWebViewUrlsTask(DataManager manager) {
        this.manager = manager;
    }

    @Override
    public List<WebViewUrlInfo> get() {
        return getWebViewUrls();
    }

    public List<WebViewUrlInfo> getWebViewUrls() {
        return manager.database.getWebViewUrlInfos();
    }
}
