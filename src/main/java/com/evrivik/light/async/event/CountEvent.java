/*
 * An Event type that exposes an int count through getCount.
 */
package com.evrivik.light.async.event;

public class CountEvent extends Event {

    private int count;

    public int getCount() {
        return count;
    }

}
