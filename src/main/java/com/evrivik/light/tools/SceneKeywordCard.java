package com.evrivik.light.tools;

import java.util.List;

/**
 * Scene card with a single keyword list, read through SceneCardTypeToken.
 */
class SceneKeywordCard {
    @com.google.gson.annotations.SerializedName(a = "scene")
    public String scene;

    @com.google.gson.annotations.SerializedName(a = "cardname")
    public String cardname;

    @com.google.gson.annotations.SerializedName(a = "keyword")
    public List<String> keywords;
}
