/*
 * Flat-map step in confirmSelection that expands one letter group into an Observable emitting each
 * of its FloatAppInfo items, so the next filter sees one app at a time.
 */
package com.evrivik.light.widget;

import com.evrivik.light.entity.FloatAppInfo;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class AppInfoListToObservable implements Func1<List<FloatAppInfo>, Observable<FloatAppInfo>> {

    final AppChooseFragment fragment;

    AppInfoListToObservable(AppChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable<FloatAppInfo> call(List<FloatAppInfo> floatAppInfos) {
        return toObservable(floatAppInfos);
    }

    public Observable<FloatAppInfo> toObservable(List<FloatAppInfo> floatAppInfos) {
        return Observable.from(floatAppInfos);
    }

}
