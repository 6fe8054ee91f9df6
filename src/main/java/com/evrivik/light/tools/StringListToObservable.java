/*
 * Flat-map step that turns a list of strings into an Observable that emits each string in list
 * order, so later operators handle one line at a time.
 */
package com.evrivik.light.tools;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class StringListToObservable implements Func1<List<String>, Observable<String>> {

    final SceneSettingInitializer host;

    StringListToObservable(SceneSettingInitializer host) {
        this.host = host;
    }

    @Override
    public Observable<String> call(List<String> stringList) {
        return toObservable(stringList);
    }

    public Observable<String> toObservable(List<String> stringList) {
        return Observable.from(stringList);
    }

}
