/*
 * Turns the stored rule list into a stream of its entries in list order, so loadRemoteRules can
 * cache each one separately.
 */
package com.evrivik.light.tools;

import com.evrivik.light.db.WebViewUrlInfo;

import java.util.List;

class ListToObservableFunc implements rx.functions.Func1<List<WebViewUrlInfo>, rx.Observable<WebViewUrlInfo>> {
    final ContentRuleParser owner;

    ListToObservableFunc(ContentRuleParser owner) {
        this.owner = owner;
    }

    @Override
    public rx.Observable<WebViewUrlInfo> call(List<WebViewUrlInfo> webViewUrlInfos) {
        return rx.Observable.from(webViewUrlInfos);
    }
}
