/*
 * Rx mapping function that turns each CardEvent into the Card it carries. The fragment reference
 * is stored but never read here.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.event.CardEvent;
import com.evrivik.light.db.Card;

import rx.functions.Func1;

class CardExtractFunc implements Func1 {
    final SmartCardFragment fragment;

    CardExtractFunc(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object call(Object o) {
        CardEvent event = (CardEvent) o;
        return getCard(event);
    }

    /**
     * A null event throws NullPointerException here, so it must be filtered out before this
     * mapping runs.
     */
    public Card getCard(CardEvent event) {
        return event.getCard();
    }
}
