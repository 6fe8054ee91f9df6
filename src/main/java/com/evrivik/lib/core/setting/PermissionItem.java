package com.evrivik.lib.core.setting;

import android.content.Intent;

/**
 * One permission the app needs on this ROM: the settings page that grants it, with a title and a
 * description for the checklist. The level is the kind of permission (1 float window,
 * 2 notification listener, 3 startup, 4 power manager).
 */
public class PermissionItem {
    private final int level;
    private Intent intent;
    private String title;
    private String description;

    public PermissionItem(int level) {
        this.level = level;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
