/*
 * An Event pairing a BitmapNotificationRecord with a boolean flag; both are fixed in the
 * constructor and read through getters.
 */
package com.evrivik.light.async.event;

import com.evrivik.light.entity.BitmapNotificationRecord;

public class ItemEvent extends Event {

    private BitmapNotificationRecord item;
    private boolean flagged;

    public ItemEvent(BitmapNotificationRecord item, boolean flagged) {
        this.item = item;
        this.flagged = flagged;
    }

    public BitmapNotificationRecord getItem() {
        return item;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
