/*
 * Rx filter function mapping an item list to Boolean, true only when Utils.isListEmpty reports it
 * has items, so empty emissions can be dropped from the stream.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.ListItemBase;
import com.evrivik.light.util.Utils;

import java.util.List;

import rx.functions.Func1;

class SmartCardListNonEmptyFilter implements Func1 {

    final SmartCardFragment fragment;

    SmartCardListNonEmptyFilter(SmartCardFragment fragment) {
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
