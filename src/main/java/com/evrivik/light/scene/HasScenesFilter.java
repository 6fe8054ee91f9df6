/*
 * A filter step that stops refresh results that carry no scenes.
 */
package com.evrivik.light.scene;

import com.evrivik.light.util.Utils;

class HasScenesFilter implements rx.functions.Func1 {

    final BaseSceneLoader loader;

    HasScenesFilter(BaseSceneLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call(Object t) {
        return hasScenes((SceneResponse) t);
    }

    /**
     * False for a null response, which SceneResponseDecoder returns on failure, and for a null or
     * empty scene list, so nothing is saved over the cache.
     */
    public Boolean hasScenes(SceneResponse response) {
        return !(response == null || Utils.isListEmpty(response.scenes));
    }
}
