/*
 * Rx mapping step that replaces the fragment's shared cards list with the emitted cards and
 * returns list items rebuilt from them.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.ListItemBase;
import com.evrivik.light.db.Card;

import java.util.List;

import rx.functions.Func1;

class CardListMapper implements Func1 {

    final SmartCardFragment fragment;

    CardListMapper(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call(Object o) {
        return mapCards((List<Card>) o);
    }

    public List<ListItemBase> mapCards(List<Card> list) {
        // Clearing first means a repeated emission replaces the cards instead of duplicating them.
        fragment.cards.clear();
        fragment.cards.addAll(list);
        return fragment.buildItems(fragment.cards);
    }
}
