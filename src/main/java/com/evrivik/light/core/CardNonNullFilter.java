/*
 * Rx filter predicate that passes a card only when the reference is non-null, so steps after the
 * filter receive no null cards.
 */
package com.evrivik.light.core;

import com.evrivik.light.entity.NotificationPayload;
import com.dalsato.tools.scene.entity.Card;

class CardNonNullFilter implements rx.functions.Func1<Card<NotificationPayload>, Boolean> {

    final CoreLogic logic;

    CardNonNullFilter(CoreLogic logic) {
        this.logic = logic;
    }

    @Override
    public Boolean call(Card<NotificationPayload> card) {
        return card != null;
    }
}
