/*
 * Describes a text row of the about list with an id, its text and an optional action, and reports
 * view type 0.
 */
package com.evrivik.light.adapter;

public class AboutTextItem extends AdapterItem {

    final AboutAdapter adapter;

    private int id;

    private String text;

    private boolean clickable;

    public AboutTextItem(AboutAdapter adapter, int id, String text, Action action) {
        super(action);
        this.adapter = adapter;
        this.id = id;
        this.text = text;
        // Clickability is worked out once, here, from whether the inherited action is null.
        this.clickable = this.action != null;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

}
