/*
 * RxJava filter predicate that lets a list of AppSettingWithCategories through only when
 * Utils.isListEmpty reports that the list is not empty.
 */
package com.evrivik.light.widget;

import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.util.Utils;

import java.util.List;

import rx.functions.Func1;

class NonEmptyListFilter implements Func1<List<AppSettingWithCategories>, Boolean> {
    final AppChooseFragment owner;

    NonEmptyListFilter(AppChooseFragment appChooseFragment) {
        this.owner = appChooseFragment;
    }

    @Override
    public Boolean call(List<AppSettingWithCategories> list) {
        return Boolean.valueOf(!Utils.isListEmpty(list));
    }
}
