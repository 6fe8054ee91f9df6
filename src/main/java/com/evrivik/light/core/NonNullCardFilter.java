/*
 * Rx filter predicate for cards with the same rule as CardNonNullFilter: it passes a card only
 * when the reference is non-null.
 */
package com.evrivik.light.core;

import com.evrivik.light.entity.NotificationPayload;
import com.dalsato.tools.scene.entity.Card;

class NonNullCardFilter implements rx.functions.Func1<Card<NotificationPayload>, Boolean> {

    final CoreLogic logic;

    NonNullCardFilter(CoreLogic logic) {
        this.logic = logic;
    }

    @Override
    public Boolean call(Card<NotificationPayload> card) {
        return card != null;
    }
}
