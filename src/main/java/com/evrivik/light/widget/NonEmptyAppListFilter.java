/*
 * Predicate in confirmSelection that drops letter groups that Utils.isListEmpty reports as empty,
 * before they are expanded into single apps.
 */
package com.evrivik.light.widget;

import com.evrivik.light.entity.FloatAppInfo;
import com.evrivik.light.util.Utils;

import java.util.List;

import rx.functions.Func1;

class NonEmptyAppListFilter implements Func1<List<FloatAppInfo>, Boolean> {

    final AppChooseFragment fragment;

    NonEmptyAppListFilter(AppChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(List<FloatAppInfo> list) {
        return isNotEmpty(list);
    }

    public Boolean isNotEmpty(List<FloatAppInfo> list) {
        return !Utils.isListEmpty(list);
    }

}
