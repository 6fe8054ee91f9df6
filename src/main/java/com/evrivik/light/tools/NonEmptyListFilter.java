/*
 * RxJava predicate that passes a list of strings downstream only when Utils.isListEmpty reports
 * that it is not empty.
 */
package com.evrivik.light.tools;

import com.evrivik.light.util.Utils;

import java.util.List;

import rx.functions.Func1;

class NonEmptyListFilter implements Func1<List<String>, Boolean> {

    final SceneSettingInitializer host;

    NonEmptyListFilter(SceneSettingInitializer host) {
        this.host = host;
    }

    @Override
    public Boolean call(List<String> list) {
        return isNotEmpty(list);
    }

    public Boolean isNotEmpty(List<String> list) {
        return !Utils.isListEmpty(list);
    }

}
