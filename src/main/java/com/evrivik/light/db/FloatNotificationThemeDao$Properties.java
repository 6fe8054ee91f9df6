package com.evrivik.light.db;

import de.greenrobot.dao.Property;

/**
 * Properties of entity FloatNotificationTheme.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class FloatNotificationThemeDao$Properties {
    /**
     * Each ordinal is the column position used by createTable, by readEntity, and by bindValues as
     * ordinal + 1. Column names must match the CREATE TABLE text exactly. Id is a primitive long,
     * so unlike CardField it cannot be null, and SQLite never assigns the key.
     */
    public final static Property Id = new Property(0, long.class, "id", true, "_id");
    public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    public final static Property PreviewUrl = new Property(2, String.class, "previewUrl", false, "PREVIEW_URL");
    public final static Property MiddleBackgroundUrl = new Property(3, String.class, "middleBackgroundUrl", false, "MIDDLE_BACKGROUND_URL");
    public final static Property SideBackgroundUrl = new Property(4, String.class, "sideBackgroundUrl", false, "SIDE_BACKGROUND_URL");
    public final static Property TitleColor = new Property(5, String.class, "titleColor", false, "TITLE_COLOR");
    public final static Property TimestampColor = new Property(6, String.class, "timestampColor", false, "TIMESTAMP_COLOR");
    public final static Property ContentColor = new Property(7, String.class, "contentColor", false, "CONTENT_COLOR");
    public final static Property LeftBtnTextColor = new Property(8, String.class, "leftBtnTextColor", false, "LEFT_BTN_TEXT_COLOR");
    public final static Property RightBtnTextColor = new Property(9, String.class, "rightBtnTextColor", false, "RIGHT_BTN_TEXT_COLOR");
    public final static Property PraiseCount = new Property(10, int.class, "praiseCount", false, "PRAISE_COUNT");
    /**
     * Declared boolean but stored as an INTEGER 0 or 1.
     */
    public final static Property HasPraised = new Property(11, boolean.class, "hasPraised", false, "HAS_PRAISED");
}
