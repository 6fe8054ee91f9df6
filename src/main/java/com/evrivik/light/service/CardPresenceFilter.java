/*
 * Predicate for the bracketed-text fallback stream in SmsService, letting a scene match through
 * only when it produced a non-null card.
 */
package com.evrivik.light.service;

import com.evrivik.light.entity.SmsEntity;
import com.dalsato.tools.scene.entity.Card;

import rx.functions.Func1;

class CardPresenceFilter implements Func1 {
    final SmsService service;

    CardPresenceFilter(SmsService service) {
        this.service = service;
    }

    @Override
    public Object call(Object o) {
        return isCardPresent((Card<SmsEntity>) o);
    }

    public Boolean isCardPresent(Card<SmsEntity> card) {
        return card != null;
    }
}
