/*
 * Filter for the bundled-rule chain in loadLocalRules: a list passes only when Utils.isListEmpty
 * rejects it, so an empty load stops here.
 */
package com.evrivik.light.tools;

import com.evrivik.light.db.WebViewUrlInfo;
import com.evrivik.light.util.Utils;

import java.util.List;

class HasItemsFunc implements rx.functions.Func1<List<WebViewUrlInfo>, Boolean> {
    final ContentRuleParser owner;

    HasItemsFunc(ContentRuleParser owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(List<WebViewUrlInfo> webViewUrlInfos) {
        return !Utils.isListEmpty(webViewUrlInfos);
    }
}
