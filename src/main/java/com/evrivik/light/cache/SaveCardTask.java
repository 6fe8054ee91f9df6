package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.Card;

class SaveCardTask implements Supplier<Card> {
    final DataManager manager;
    final Card card;

    SaveCardTask(DataManager manager, Card card) {
        this.manager = manager;
        this.card = card;
    }

    @Override
    public Card get() {
        return saveCard();
    }

    /**
     * The card is saved and returned as the database gives it back, with its row id.
     */
    public Card saveCard() {
        return manager.database.saveCard(card);
    }
}
