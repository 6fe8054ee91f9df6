/*
 * List entry of type 1 that carries a card group and uses the title as its text.
 */
package com.evrivik.light.adapter;

public class CardListItem extends ListItemBase {
    public CardGroup cardData;

    public CardListItem(CardGroup cardData, String title) {
        this.cardData = cardData;
        setType(1);
        setText(title);
    }

    public CardGroup getCardData() {
        return cardData;
    }
}
