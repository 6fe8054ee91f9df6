/*
 * Runs the loader's daily refresh check when a scene load completes.
 */
package com.evrivik.light.scene;

class RefreshAction implements rx.functions.Action0 {

    final BaseSceneLoader loader;

    RefreshAction(BaseSceneLoader loader) {
        this.loader = loader;
    }

    @Override
    public void call() {
        loader.refreshIfStale();
    }
}
