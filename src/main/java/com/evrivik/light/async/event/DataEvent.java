/*
 * An Event with two shapes: a title with a flag, or a title, body and count. Fields not set by the
 * chosen constructor keep their defaults.
 */
package com.evrivik.light.async.event;

public class DataEvent extends Event {

    private String title;
    private String body;
    private int count;
    private boolean flagged;

    /**
     * Leaves body null and count 0.
     */
    public DataEvent(String title, boolean flagged) {
        this.title = title;
        this.flagged = flagged;
    }

    public DataEvent(String title, String body, int count) {
        this.title = title;
        this.body = body;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlagged() {
        return flagged;
    }


    public String getBody() {
        return body;
    }

    public int getCount() {
        return count;
    }
}
