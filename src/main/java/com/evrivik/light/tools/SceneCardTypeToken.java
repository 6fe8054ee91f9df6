/*
 * Carries List<SceneKeywordCard> as a runtime type so Gson can parse a list of cards.
 */
package com.evrivik.light.tools;

import java.util.List;

class SceneCardTypeToken extends com.google.gson.reflect.TypeToken<List<SceneKeywordCard>> {
    final KeywordStore store;

    SceneCardTypeToken(KeywordStore store) {
        this.store = store;
    }
}
