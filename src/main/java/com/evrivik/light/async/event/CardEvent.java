/*
 * An Event pairing a Card with a boolean flag; both are set once in the constructor and exposed
 * read-only.
 */
package com.evrivik.light.async.event;

import com.evrivik.light.db.Card;

public class CardEvent extends Event {

    private Card card;
    private boolean flagged;

    public CardEvent(Card card, boolean flagged) {
        this.card = card;
        this.flagged = flagged;
    }

    public Card getCard() {
        return card;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
