/*
 * Carries List<WebViewUrlInfo> as a runtime type so RuleLoader's Gson call builds typed entries.
 */
package com.evrivik.light.tools;

import com.evrivik.light.db.WebViewUrlInfo;

import java.util.List;

class UrlListTypeToken extends com.google.gson.reflect.TypeToken<List<WebViewUrlInfo>> {
    final RuleLoader owner;

    UrlListTypeToken(RuleLoader owner) {
        this.owner = owner;
    }
}
