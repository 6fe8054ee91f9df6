/*
 * Maps FloatNotificationTheme objects to the FLOAT_NOTIFICATION_THEME table through greenDAO.
 * createTable and dropTable manage the schema, and bindValues writes all twelve fields into a
 * prepared statement. readEntity and readKey rebuild an object or its key from a cursor row. Every
 * method shares one column order, with id first and hasPraised last. Properties ordinal n is bind
 * index n + 1 and cursor offset + n, so adding or moving a column means changing the schema, the
 * bindings and both readers together.
 */
package com.evrivik.light.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FLOAT_NOTIFICATION_THEME".
*/
public class FloatNotificationThemeDao extends AbstractDao<FloatNotificationTheme, Long> {

    public static final String TABLENAME = "FLOAT_NOTIFICATION_THEME";

    /**
     * Properties of entity FloatNotificationTheme.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is ordinal 0 and has the primitive long type, so the caller always supplies it
         * and it is never null.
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
        public final static Property HasPraised = new Property(11, boolean.class, "hasPraised", false, "HAS_PRAISED");
    }

    public FloatNotificationThemeDao(DaoConfig config) {
        super(config);
    }
    
    public FloatNotificationThemeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT and bindValues always binds it, so the
        // stored key is whatever id the theme carries, such as one copied from a proto. A plain
        // insert of a second row with the same id fails the primary-key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"FLOAT_NOTIFICATION_THEME\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"PREVIEW_URL\" TEXT NOT NULL ," + // 2: previewUrl
                "\"MIDDLE_BACKGROUND_URL\" TEXT NOT NULL ," + // 3: middleBackgroundUrl
                "\"SIDE_BACKGROUND_URL\" TEXT NOT NULL ," + // 4: sideBackgroundUrl
                "\"TITLE_COLOR\" TEXT NOT NULL ," + // 5: titleColor
                "\"TIMESTAMP_COLOR\" TEXT NOT NULL ," + // 6: timestampColor
                "\"CONTENT_COLOR\" TEXT NOT NULL ," + // 7: contentColor
                "\"LEFT_BTN_TEXT_COLOR\" TEXT NOT NULL ," + // 8: leftBtnTextColor
                "\"RIGHT_BTN_TEXT_COLOR\" TEXT NOT NULL ," + // 9: rightBtnTextColor
                "\"PRAISE_COUNT\" INTEGER NOT NULL ," + // 10: praiseCount
                "\"HAS_PRAISED\" INTEGER NOT NULL );"); // 11: hasPraised
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOAT_NOTIFICATION_THEME\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FloatNotificationTheme entity) {
        // Clearing first ensures that no value bound from a previous entity remains on this reused
        // statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        // Every string column is NOT NULL, and Android's bindString rejects a null value with
        // IllegalArgumentException. All nine string getters must therefore return non-null before
        // an insert or update.
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getPreviewUrl());
        stmt.bindString(4, entity.getMiddleBackgroundUrl());
        stmt.bindString(5, entity.getSideBackgroundUrl());
        stmt.bindString(6, entity.getTitleColor());
        stmt.bindString(7, entity.getTimestampColor());
        stmt.bindString(8, entity.getContentColor());
        stmt.bindString(9, entity.getLeftBtnTextColor());
        stmt.bindString(10, entity.getRightBtnTextColor());
        // PraiseCount shows the column mapping: it is ordinal 10, bound at index 11 here and read
        // from offset + 10 in readEntity.
        stmt.bindLong(11, entity.getPraiseCount());
        // The boolean is stored as 1 or 0, and readEntity turns it back with getShort(...) != 0.
        stmt.bindLong(12, entity.getHasPraised() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 and declared NOT NULL, so unlike CardFieldDao.readKey this reads it
        // without an isNull check and never returns null.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloatNotificationTheme readEntity(Cursor cursor, int offset) {
        // Columns go to the full constructor by position, so this list must follow both the
        // constructor's parameter order and the table's column order.
        FloatNotificationTheme entity = new FloatNotificationTheme(
            cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getString(offset + 2), // previewUrl
            cursor.getString(offset + 3), // middleBackgroundUrl
            cursor.getString(offset + 4), // sideBackgroundUrl
            cursor.getString(offset + 5), // titleColor
            cursor.getString(offset + 6), // timestampColor
            cursor.getString(offset + 7), // contentColor
            cursor.getString(offset + 8), // leftBtnTextColor
            cursor.getString(offset + 9), // rightBtnTextColor
            cursor.getInt(offset + 10), // praiseCount
            cursor.getShort(offset + 11) != 0 // hasPraised
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloatNotificationTheme entity, int offset) {
        // Overwrites every field of an existing object in place, giving the same field values as
        // the constructor-based readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setPreviewUrl(cursor.getString(offset + 2));
        entity.setMiddleBackgroundUrl(cursor.getString(offset + 3));
        entity.setSideBackgroundUrl(cursor.getString(offset + 4));
        entity.setTitleColor(cursor.getString(offset + 5));
        entity.setTimestampColor(cursor.getString(offset + 6));
        entity.setContentColor(cursor.getString(offset + 7));
        entity.setLeftBtnTextColor(cursor.getString(offset + 8));
        entity.setRightBtnTextColor(cursor.getString(offset + 9));
        entity.setPraiseCount(cursor.getInt(offset + 10));
        entity.setHasPraised(cursor.getShort(offset + 11) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FloatNotificationTheme entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY it is SQLite's rowid, so rowId equals the id that
        // bindValues already bound, and this assignment leaves the value unchanged.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloatNotificationTheme entity) {
        // Returns null only for a null entity. Any theme, even one never saved, yields its id,
        // which is 0 when unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
