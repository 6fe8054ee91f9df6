package com.evrivik.light.event.model;

import com.evrivik.light.async.event.CountEvent;

/**
 * Asks for the float-window permission: MainActivity, which watches CountEvents, offers the
 * permission page for a count of 1.
 */
public class FloatEnableEvent extends CountEvent {

    private final int count;

    public FloatEnableEvent(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }
}
