/*
 * Subscriber at the end of the card stream that hands each emitted card to logic.saveCard. Errors
 * and completion fall to DefaultSubscriber's own handling.
 */
package com.evrivik.light.core;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.entity.NotificationPayload;
import com.dalsato.tools.scene.entity.Card;

class CardSubscriber extends DefaultSubscriber<Card<NotificationPayload>> {

    final CoreLogic logic;

    CardSubscriber(CoreLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onNext(Card<NotificationPayload> card) {
        logic.saveCard(card);
    }
}
