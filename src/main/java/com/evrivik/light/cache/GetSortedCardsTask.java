/*
 * Loads the visible cards from the manager's database and returns them with the highest id first.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.Card;

import java.util.Collections;
import java.util.List;

class GetSortedCardsTask implements Supplier<List<Card>> {

    final DataManager manager;

    GetSortedCardsTask(DataManager manager) {
        this.manager = manager;
    }

    @Override
    public List<Card> get() {
        return getSortedCards();
    }

    public List<Card> getSortedCards() {
        List<Card> list = manager.database.getVisibleCards();
        // Sorts the returned list in place with CardIdDescComparator, so higher ids come before
        // lower ones.
        Collections.sort(list, new CardIdDescComparator(this));
        return list;
    }
}
