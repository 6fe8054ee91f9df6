/*
 * Rx mapping step that inserts the emitted card at index 0 of the fragment's shared cards list. It
 * returns list items rebuilt from all the cards, so the newest card comes first.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.ListItemBase;
import com.evrivik.light.db.Card;

import java.util.List;

import rx.functions.Func1;

class CardInsertMapper implements Func1 {

    final SmartCardFragment fragment;

    CardInsertMapper(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object o) {
        return insertCard((Card) o);
    }

    public List<ListItemBase> insertCard(Card card) {
        fragment.cards.add(0, card);
        return fragment.buildItems(fragment.cards);
    }
}
