/*
 * flatMap step of the fallback path in SmsService. Each bracketed text from the body is treated as
 * a phone number and matched through the service's scene loader against the same SmsEntity,
 * yielding an Observable of cards.
 */
package com.evrivik.light.service;

import com.evrivik.light.entity.SmsEntity;
import com.dalsato.tools.scene.entity.Card;

import rx.Observable;
import rx.functions.Func1;

class SceneMatchFunc implements Func1 {
    final SmsService service;
    final SmsEntity entity;

    SceneMatchFunc(SmsService service, SmsEntity entity) {
        this.service = service;
        this.entity = entity;
    }

    @Override
    public Object call(Object o) {
        return applyRule((String) o);
    }

    public Observable<Card<SmsEntity>> applyRule(String phoneNumber) {
        return service.sceneMatcher.apply(phoneNumber, entity);
    }
}
