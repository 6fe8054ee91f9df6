/*
 * Gson model of a scene bundle: a version number plus its scenes. It is used for both the bundled
 * resource and server downloads.
 */
package com.evrivik.light.scene;

import com.dalsato.tools.scene.entity.Scene;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class SceneResponse {

    @SerializedName("version")
    public long version;

    @SerializedName("scenes")
    public List<Scene> scenes;
}
