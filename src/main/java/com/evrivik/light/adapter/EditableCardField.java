/*
 * A card field that adds a string value with a plain getter and setter, and the value stays null
 * until it is set.
 */
package com.evrivik.light.adapter;

import com.evrivik.light.db.CardField;

class EditableCardField extends CardField {
    final SmartCardAdapter adapter;
    private String value;

    EditableCardField(SmartCardAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
