/*
 * Receives a decoded SceneResponse from the refresh chain and replaces the loader's cached scenes
 * with it.
 */
package com.evrivik.light.scene;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.cache.DataManager;

class CacheSaveSubscriber extends DefaultSubscriber {

    final BaseSceneLoader loader;

    CacheSaveSubscriber(BaseSceneLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public void onNext(Object o) {
        saveResponse((SceneResponse) o);
    }

    /**
     * Old rows are deleted first because saveScenes only adds rows. The version and update
     * timestamp follow, and dirty is set last, so the next apply reloads only after all writes are
     * done.
     */
    public void saveResponse(SceneResponse response) {
        DataManager manager = DataManager.getInstance(loader.context);
        manager.deleteScenes(loader.getSceneType());
        loader.saveScenes(response.scenes);
        loader.saveVersion(response.version);
        manager.setSceneUpdatedTimestamp(loader.getSceneType(), System.currentTimeMillis());
        loader.dirty = true;
    }
}
