/*
 * An Event holding one boolean flag set at construction.
 */
package com.evrivik.light.async.event;

public class FlagEvent extends Event {

    private boolean flagged;

    public FlagEvent(boolean flagged) {
        this.flagged = flagged;
    }

}
