/*
 * Supplier that deletes one given card through the manager's database when invoked and returns
 * null, since a Void supplier produces no value.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.Card;

class DeleteCardTask implements Supplier<Void> {
    final DataManager manager;
    final Card card;

    DeleteCardTask(DataManager manager, Card card) {
        this.manager = manager;
        this.card = card;
    }

    @Override
    public Void get() {
        return deleteCard();
    }

    public Void deleteCard() {
        manager.database.deleteCard(card);
        return null;
    }
}
