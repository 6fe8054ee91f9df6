/*
 * Final subscriber of the saveCard chain in SmsService, run on the main thread once the card and
 * its fields are stored. It announces the card and then logs and tracks a key-value event named
 * after the card's scene, carrying its title and target.
 */
package com.evrivik.light.service;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.CardEvent;
import com.evrivik.light.db.Card;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;

import java.util.List;
import java.util.Properties;

class CardSavedSubscriber extends DefaultSubscriber<Void> {
    final SmsService service;
    final Card card;
    final List shouldShowList;

    CardSavedSubscriber(SmsService service, Card card, List shouldShowList) {
        this.service = service;
        this.card = card;
        this.shouldShowList = shouldShowList;
    }

    @Override
    public void onCompleted() {
        LogUtils.logDebug("Card has been saved to database. " + card.toString());
        // The list is empty when no scene setting matched, and then nothing is posted.
        if (shouldShowList.size() > 0 && (boolean) shouldShowList.get(0)) {
            // announce the newly saved card
            EventBus.getInstance().post(new CardEvent(card, true));
        }
        // track
        Properties properties = new Properties();
        properties.put("title", card.getTitle());
        properties.put("target", card.getTarget());
        Utils.trackKVEvent(service.getApplicationContext(), "smart_card_received_" + card.getSceneName(), properties);
    }
}
