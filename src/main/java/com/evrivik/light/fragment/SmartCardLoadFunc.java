/*
 * Rx function that ignores its Void input and rebuilds the list items from the fragment's current
 * cards through buildItems.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.ListItemBase;

import java.util.List;

import rx.functions.Func1;

class SmartCardLoadFunc implements Func1 {
    final SmartCardFragment fragment;

    SmartCardLoadFunc(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object call(Object o) {
        Void v = (Void) o;
        return loadCards(v);
    }

    /**
     * Reading fragment.cards at call time means that a removal made earlier in the same chain is
     * reflected in the rebuilt list.
     */
    public List<ListItemBase> loadCards(Void v) {
        return fragment.buildItems(fragment.cards);
    }
}
