/*
 * Turns the bundled rule list into a stream of its entries in list order, so loadLocalRules can
 * parse and store them one at a time.
 */
package com.evrivik.light.tools;

import com.evrivik.light.db.WebViewUrlInfo;

import java.util.List;

class ListFlattenFunc implements rx.functions.Func1<List<WebViewUrlInfo>, rx.Observable<WebViewUrlInfo>> {
    final ContentRuleParser owner;

    ListFlattenFunc(ContentRuleParser owner) {
        this.owner = owner;
    }

    @Override
    public rx.Observable<WebViewUrlInfo> call(List<WebViewUrlInfo> webViewUrlInfoList) {
        return rx.Observable.from(webViewUrlInfoList);
    }
}
