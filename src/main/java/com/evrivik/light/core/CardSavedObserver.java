/*
 * Subscriber that runs when saving a database card completes. It logs the card, and it posts a
 * CardEvent on the shared EventBus when the list's first entry is true. It also records an
 * analytics key-value event named after the card's scene, carrying the card's title and target.
 */
package com.evrivik.light.core;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.CardEvent;
import com.evrivik.light.db.Card;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;

import java.util.List;
import java.util.Properties;

class CardSavedObserver extends DefaultSubscriber<Void> {

    final CoreLogic logic;
    final com.evrivik.light.db.Card card;
    final List list;

    CardSavedObserver(CoreLogic logic, com.evrivik.light.db.Card card, List list) {
        this.logic = logic;
        this.card = card;
        this.list = list;
    }

    @Override
    public void onCompleted() {
        LogUtils.logDebug("Card has been saved to database. " + card.toString());
        // Only a non-empty list whose first element is Boolean true posts the event; an empty list
        // skips it, and a non-Boolean first element would throw ClassCastException.
        if (list.size() > 0 && (Boolean) list.get(0)) {
            EventBus.getInstance().post(new CardEvent(card, true));
        }

        Properties properties = new Properties();
        properties.put("title", card.getTitle());
        properties.put("target", card.getTarget());
        // For example, scene name "bank" gives the event name smart_card_received_bank.
        Utils.trackKVEvent(logic.getApplicationContext(),
                String.format("smart_card_received_%s", card.getSceneName()), properties);
    }
}
