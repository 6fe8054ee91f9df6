/*
 * Turns a server settings entry into the download of the content it names, as one step of
 * BaseSceneLoader's refresh chain.
 */
package com.evrivik.light.scene;

import com.evrivik.light.tools.DownloadManager;
import com.evrivik.newborn.proto.Settings2;

import rx.Observable;

class ContentFetcher implements rx.functions.Func1 {

    final BaseSceneLoader loader;

    ContentFetcher(BaseSceneLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call(Object o) {
        return fetchContent((Settings2) o);
    }

    /**
     * The settings title is the value passed to DownloadManager. The strings it emits go on to
     * SceneResponseDecoder.
     */
    public Observable<String> fetchContent(Settings2 settings) {
        return DownloadManager.getInstance(loader.context).download(settings.getTitle(), true);
    }
}
