/*
 * Predicate given to first() in SmsService, so the first non-null card from the direct or fallback
 * match is taken and null results are skipped.
 */
package com.evrivik.light.service;

import com.evrivik.light.entity.SmsEntity;
import com.dalsato.tools.scene.entity.Card;

import rx.functions.Func1;

class CardValidFilter implements Func1 {
    final SmsService service;
    CardValidFilter(SmsService service) {
        this.service = service;
    }

    @Override
    public Object call(Object o) {
        return isCardValid((Card<SmsEntity>) o);
    }

    public Boolean isCardValid(Card<SmsEntity> card) {
        return card != null;
    }
}
