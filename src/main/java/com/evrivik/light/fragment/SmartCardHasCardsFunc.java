/*
 * Rx filter that passes a built item list only when it has entries. Before testing the list, it
 * also updates the fragment's listener position.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.ListItemBase;
import com.evrivik.light.util.Utils;

import java.util.List;

import rx.functions.Func1;

class SmartCardHasCardsFunc implements Func1 {
    final SmartCardFragment fragment;

    SmartCardHasCardsFunc(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object call(Object o) {
        List<ListItemBase> result = (List<ListItemBase>) o;
        return hasCards(result);
    }

    public Boolean hasCards(List<ListItemBase> result) {
        // This side effect runs on every call, even for an empty list: a non-null listener gets
        // the fragment's current groupCount as its position.
        if (fragment.listener != null) {
            fragment.listener.setPosition(fragment.groupCount);
        }
        return !Utils.isListEmpty(result);
    }
}
