package com.evrivik.light.db;

/**
 * Entity mapped to table "CARD_FIELD": one named text of a card. A key field is shown large;
 * showIndex orders the fields, -1 meaning unordered.
 */
public class CardField {

    private long cardId;
    private Long id;
    private String name;
    private String text;
    private boolean isKeyField;
    private int showIndex;

    public CardField() {
    }

    public CardField(long cardId, Long id, String name, String text, boolean isKeyField, int showIndex) {
        this.cardId = cardId;
        this.id = id;
        this.name = name;
        this.text = text;
        this.isKeyField = isKeyField;
        this.showIndex = showIndex;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean getIsKeyField() {
        return isKeyField;
    }

    public void setIsKeyField(boolean isKeyField) {
        this.isKeyField = isKeyField;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }
}
