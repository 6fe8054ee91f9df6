/*
 * Holds one card together with its primary and secondary field lists, exposed both as public
 * fields and through getters that return those same list objects.
 */
package com.evrivik.light.adapter;

import com.evrivik.light.db.Card;
import com.evrivik.light.db.CardField;

import java.util.List;

public class CardGroup {
    public Card card;
    public List<CardField> primaryFields;
    public List<CardField> secondaryFields;

    public CardGroup(Card card, List<CardField> primaryFields, List<CardField> secondaryFields) {
        this.card = card;
        this.primaryFields = primaryFields;
        this.secondaryFields = secondaryFields;
    }

    public Card getCard() {
        return card;
    }

    public List<CardField> getPrimaryFields() {
        return primaryFields;
    }

    public List<CardField> getSecondaryFields() {
        return secondaryFields;
    }
}
