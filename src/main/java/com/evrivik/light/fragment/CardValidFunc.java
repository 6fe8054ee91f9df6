/*
 * Rx filter predicate for CardEvents. It returns true only when the event exists, carries a Card
 * and is flagged.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.event.CardEvent;

import rx.functions.Func1;

class CardValidFunc implements Func1 {
    final SmartCardFragment fragment;

    CardValidFunc(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object call(Object o) {
        CardEvent event = (CardEvent) o;
        return hasCard(event);
    }

    public Boolean hasCard(CardEvent event) {
        // The null checks short-circuit before getCard and isFlagged are reached, so a null event
        // or a null card yields false instead of throwing.
        return event != null && event.getCard() != null && event.isFlagged();
    }
}
