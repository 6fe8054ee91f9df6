/*
 * Rx filter predicate that passes a Card only when it is not null, returning the boxed Boolean
 * that Func1 expects.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.db.Card;

import rx.functions.Func1;

class CardNotNullFunc implements Func1 {
    final SmartCardFragment fragment;

    CardNotNullFunc(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object call(Object o) {
        Card card = (Card) o;
        return isCardPresent(card);
    }

    public Boolean isCardPresent(Card card) {
        return card != null;
    }
}
