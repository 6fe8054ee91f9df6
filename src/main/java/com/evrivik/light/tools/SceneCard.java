/*
 * Gson model for a scene card whose keywords come in three lists, under the keys "keyword1" to
 * "keyword3"; SceneTypeToken supplies its list type.
 */
package com.evrivik.light.tools;

import java.util.List;

class SceneCard {

    @com.google.gson.annotations.SerializedName(value = "scene")
    public String scene;

    @com.google.gson.annotations.SerializedName(value = "cardname")
    public String cardname;

    @com.google.gson.annotations.SerializedName(value = "keyword1")
    public List<String> keyword1;

    @com.google.gson.annotations.SerializedName(value = "keyword2")
    public List<String> keyword2;

    @com.google.gson.annotations.SerializedName(value = "keyword3")
    public List<String> keyword3;
}
