/*
 * Rx action that removes the card given at construction from the fragment's card collection,
 * ignoring the Void value it receives.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.db.Card;

import rx.functions.Action1;

class SmartCardRemoveAction implements Action1 {
    final SmartCardFragment fragment;
    final Card card;

    SmartCardRemoveAction(SmartCardFragment fragment, final Card card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override public void call(Object o) {
        Void v = (Void) o;
        removeCard(v);
    }

    public void removeCard(Void v) {
        // If the card is not in the collection, the removal leaves it unchanged.
        fragment.cards.remove(card);
    }
}
