/*
 * Gson model for a scene card with one keyword list, read from the JSON key "keyword" into
 * keywords.
 */
package com.evrivik.light.tools;

import java.util.List;

class SceneKeywordCard {
    @com.google.gson.annotations.SerializedName(value = "scene")
    public String scene;

    @com.google.gson.annotations.SerializedName(value = "cardname")
    public String cardname;

    @com.google.gson.annotations.SerializedName(value = "keyword")
    public List<String> keywords;
}
