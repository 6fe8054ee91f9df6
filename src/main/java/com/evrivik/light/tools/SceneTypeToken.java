/*
 * Carries List<SceneCard> as a runtime type so Gson can parse card lists.
 */
package com.evrivik.light.tools;

import java.util.List;

class SceneTypeToken extends com.google.gson.reflect.TypeToken<List<SceneCard>> {
    final KeywordStore store;

    SceneTypeToken(KeywordStore store){
        this.store = store;
    }
}
