/*
 * An Event pairing an AppSettingWithCategories, stored as alert, with a boolean flag; both are set
 * once and read through getters.
 */
package com.evrivik.light.async.event;

import com.evrivik.light.entity.AppSettingWithCategories;

public class EntityEvent extends Event {

    private AppSettingWithCategories alert;
    private boolean flagged;

    public EntityEvent(AppSettingWithCategories alert, boolean flagged) {
        this.alert = alert;
        this.flagged = flagged;
    }

    public AppSettingWithCategories getAlert() {
        return alert;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
