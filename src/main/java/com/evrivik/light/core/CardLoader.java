/*
 * Rx function that maps a package name to the card stream that logic.noticeStore builds for that
 * package and the payload captured at construction. It does nothing beyond that delegation.
 */
package com.evrivik.light.core;

import com.evrivik.light.entity.NotificationPayload;
import com.dalsato.tools.scene.entity.Card;

class CardLoader implements rx.functions.Func1<String, rx.Observable<Card<NotificationPayload>>> {

    final CoreLogic logic;
    final NotificationPayload entity;

    CardLoader(CoreLogic logic, NotificationPayload entity) {
        this.logic = logic;
        this.entity = entity;
    }

    @Override
    public rx.Observable<Card<NotificationPayload>> call(String packageName) {
        return logic.noticeStore.apply(packageName, entity);
    }
}
