/*
 * Produces the single list of scenes that a loader starts from. It uses cached scenes when the
 * stored version is current, and otherwise the bundled resource, which is then saved as the new
 * cache. The list is emitted once and followed by completion, or an error is reported instead.
 */
package com.evrivik.light.scene;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.Utils;
import com.dalsato.tools.scene.entity.Scene;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class SceneListOnSubscribe implements Observable.OnSubscribe {

    final BaseSceneLoader loader;

    SceneListOnSubscribe(BaseSceneLoader loader) {
        this.loader = loader;
    }

    @Override
    public void call(Object o) {
        emitScenes((Subscriber<? super List<Scene>>) o);
    }

    /**
     * Each signal is sent only while the subscriber is still subscribed. onCompleted comes from
     * finally and only when nothing was thrown, so a subscriber never gets both onError and
     * onCompleted.
     */
    public void emitScenes(Subscriber<? super List<Scene>> subscriber) {
        boolean failed = false;
        try {
            List<Scene> scenes;
            // Example: bundled version 1 with stored version 0 drops the cache, while a stored
            // version of 1 or more reads the cache.
            if (loader.getVersion() > loader.getLastUpdateTime()) {
                // The bundled scenes are newer than the stored ones, so the cache is dropped.
                DataManager.getInstance(loader.context).deleteScenes(loader.getSceneType());
                scenes = null;
            } else {
                scenes = loader.getCachedScenes();
            }

            // An empty cache, or one just dropped, is filled from the bundled resource and that
            // version is stored. A null result from readBundledScenes throws here, and the catch
            // turns it into onError.
            if (Utils.isListEmpty(scenes)) {
                SceneResponse response = loader.readBundledScenes();
                loader.saveScenes(response.scenes);
                loader.saveVersion(response.version);
                scenes = response.scenes;
            }

            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(scenes);
            }
        } catch (Throwable t) {
            failed = true;
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(t);
            }
        } finally {
            if (!failed && !subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        }
    }
}
