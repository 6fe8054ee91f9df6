/*
 * An Event holding a text string and a boolean flag, both set once in the constructor.
 */
package com.evrivik.light.async.event;

public class TextEvent extends Event {

    private String text;
    private boolean flagged;

    public TextEvent(String text, boolean flagged) {
        this.text = text;
        this.flagged = flagged;
    }

    public boolean isTextFlagged() {
        return flagged;
    }
}
