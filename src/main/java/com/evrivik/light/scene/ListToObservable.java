/*
 * Flattens one scene list into an observable of single scenes for loadScenes.
 */
package com.evrivik.light.scene;

import com.dalsato.tools.scene.entity.Scene;

import java.util.List;

import rx.Observable;

class ListToObservable implements rx.functions.Func1 {

    final BaseSceneLoader loader;

    ListToObservable(BaseSceneLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call(Object t) {
        return toObservable((List<Scene>) t);
    }

    /**
     * Emits each scene in list order and then completes. SceneListValidator has already dropped
     * null and empty lists before this step.
     */
    public Observable<Scene> toObservable(List<Scene> scenes) {
        return Observable.from(scenes);
    }
}
