package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.Card;

class GetCardTask implements Supplier<Card> {
    final DataManager manager;
    final Card card;

    GetCardTask(DataManager manager, Card card) {
        this.manager = manager;
        this.card = card;
    }

    @Override
    public Card get() {
        return getCard();
    }

    /**
     * The given card serves as the lookup key; the database result is returned as is.
     */
    public Card getCard() {
        return manager.database.saveCard(card);
    }
}
