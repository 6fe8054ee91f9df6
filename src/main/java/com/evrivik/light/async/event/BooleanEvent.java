/*
 * An Event carrying a single boolean value fixed at construction.
 */
package com.evrivik.light.async.event;

public class BooleanEvent extends Event {

    private boolean value;

    public BooleanEvent(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
