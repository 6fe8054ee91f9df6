/*
 * Parses an entry's content into an ExtractRule unless its package already has one, so the first
 * entry per package wins. The null return only fills the Void stream.
 */
package com.evrivik.light.tools;

import com.evrivik.light.db.WebViewUrlInfo;

class RuleCacheFunc implements rx.functions.Func1<WebViewUrlInfo, Void> {
    final ContentRuleParser owner;

    RuleCacheFunc(ContentRuleParser owner) {
        this.owner = owner;
    }

    @Override
    public Void call(WebViewUrlInfo info) {
        ExtractRule extractRule = owner.rules.get(info.getPackageName());
        if (extractRule == null) {
            extractRule = owner.gson.fromJson(info.getContent(), ExtractRule.class);
            owner.rules.put(info.getPackageName(), extractRule);
        }

        return null;
    }
}
