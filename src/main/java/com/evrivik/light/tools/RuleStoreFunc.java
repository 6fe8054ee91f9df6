/*
 * Parses one bundled entry into an ExtractRule, replacing any rule already mapped for its package.
 * It then saves the entry through DataManager so later starts can load it from storage.
 */
package com.evrivik.light.tools;

import android.content.Context;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.WebViewUrlInfo;
import com.evrivik.light.util.LogUtils;

class RuleStoreFunc implements rx.functions.Func1<WebViewUrlInfo, Void> {
    final ContentRuleParser owner;
    final Context context;

    RuleStoreFunc(ContentRuleParser owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Void call(WebViewUrlInfo info) {
        String packageName = info.getPackageName();
        // Errors are caught per entry, so one bad entry does not stop the rest; a parse error also
        // skips that entry's save.
        try {
            ExtractRule extractRule = owner.gson.fromJson(info.getContent(), ExtractRule.class);
            owner.rules.put(packageName, extractRule);

            DataManager.getInstance(context).saveWebViewUrl(info);
        } catch (Throwable e) {
            LogUtils.logWarnThrowable(e);
        }

        return null;
    }
}
