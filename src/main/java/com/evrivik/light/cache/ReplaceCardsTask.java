/*
 * Supplier that, when invoked, hands the card list given at construction to the database's
 * saveCardFields in one call and returns null.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;

import java.util.List;

class ReplaceCardsTask implements Supplier<Void> {
    final DataManager manager;
    final List cards;

    ReplaceCardsTask(DataManager manager, List cards) {
        this.manager = manager;
        this.cards = cards;
    }

    @Override
    public Void get() {
        return replaceCards();
    }

    public Void replaceCards() {
        manager.database.saveCardFields(cards);
        return null;
    }
}
