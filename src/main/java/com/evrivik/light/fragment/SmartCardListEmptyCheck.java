/*
 * Rx function that returns true when the item list is not empty according to Utils.isListEmpty, so
 * it can serve as a filter that drops empty results.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.ListItemBase;
import com.evrivik.light.util.Utils;

import java.util.List;

import rx.functions.Func1;

class SmartCardListEmptyCheck implements Func1 {

    final SmartCardFragment fragment;

    SmartCardListEmptyCheck(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call(Object o) {
        return isNotEmpty((List<ListItemBase>) o);
    }

    public Boolean isNotEmpty(List<ListItemBase> list) {
        return !Utils.isListEmpty(list);
    }
}
