/*
 * Sorts cards by id in descending order for GetSortedCardsTask.
 */
package com.evrivik.light.cache;

import com.evrivik.light.db.Card;

import java.util.Comparator;

class CardIdDescComparator implements Comparator<Card> {
    final GetSortedCardsTask sortTask;

    CardIdDescComparator(GetSortedCardsTask sortTask) {
        this.sortTask = sortTask;
    }

    @Override
    public int compare(Card lhs, Card rhs) {
        return compareCardIdDesc(lhs, rhs);
    }

    public int compareCardIdDesc(Card lhs, Card rhs) {
        // Subtracts the lhs id from the rhs id and narrows the result to int: ids 5 and 9 give 4,
        // so card 9 sorts first.
        return (int)(rhs.getId() - lhs.getId());
    }
}
