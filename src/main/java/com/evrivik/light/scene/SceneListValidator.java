/*
 * A filter step that drops a null or empty scene list before it is flattened.
 */
package com.evrivik.light.scene;

import com.evrivik.light.util.Utils;
import com.dalsato.tools.scene.entity.Scene;

import java.util.List;

class SceneListValidator implements rx.functions.Func1 {

    final BaseSceneLoader loader;

    SceneListValidator(BaseSceneLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call(Object t) {
        return isValid((List<Scene>) t);
    }

    /**
     * An empty list yields no scenes, but the load still completes, so the refresh check still
     * runs.
     */
    public Boolean isValid(List<Scene> scenes) {
        return Utils.isListNotEmpty(scenes);
    }
}
