/*
 * An RxJava filter that passes a category list only when Utils.isListEmpty reports it non-empty,
 * so later steps are skipped when nothing was collected.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.util.Utils;

import java.util.List;

import rx.functions.Func1;

class NonEmptyCategoryFilter implements Func1<List<SmartCategory>, Boolean> {

    final ManagerFragment managerFragment;

    NonEmptyCategoryFilter(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public Boolean call(List<SmartCategory> categoryList) {
        return !Utils.isListEmpty(categoryList);
    }
}
