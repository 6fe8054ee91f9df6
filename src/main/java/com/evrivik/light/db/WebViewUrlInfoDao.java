/*
 * Maps WebViewUrlInfo objects to the WEB_VIEW_URL_INFO table through greenDAO's AbstractDao, keyed
 * by the long _id column. bindValues writes an entity's three fields into an insert or update
 * statement, and the readEntity methods rebuild one from a cursor row. The Properties ordinals,
 * the CREATE TABLE column list, the 1-based bind indexes and the 0-based cursor offsets all follow
 * one column order, so a change to one must be made in all of them.
 */
package com.evrivik.light.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class WebViewUrlInfoDao extends AbstractDao<WebViewUrlInfo, Long> {

    public static final String TABLENAME = "WEB_VIEW_URL_INFO";

    /**
     * Properties of entity WebViewUrlInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
    }


    public WebViewUrlInfoDao(DaoConfig config) {
        super(config);
    }

    public WebViewUrlInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is NOT NULL. With ifNotExists true the statement does nothing when the
        // table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"WEB_VIEW_URL_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PACKAGE_NAME\" TEXT NOT NULL ," + // 1: packageName
                "\"CONTENT\" TEXT NOT NULL );"); // 2: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEB_VIEW_URL_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, WebViewUrlInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        // Android's bindString rejects null, so package name and content must be set before insert
        // or update.
        stmt.bindString(2, entity.getPackageName());
        stmt.bindString(3, entity.getContent());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns; the offset lets readers start partway into
        // a wider row.
        return cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public WebViewUrlInfo readEntity(Cursor cursor, int offset) {
        WebViewUrlInfo entity = new WebViewUrlInfo( //
            cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // packageName
            cursor.getString(offset + 2) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WebViewUrlInfo entity, int offset) {
        // Refreshes an existing instance in place, with the same offsets as the constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setPackageName(cursor.getString(offset + 1));
        entity.setContent(cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(WebViewUrlInfo entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's row id is that column's value, so copying it
        // back gives the entity its stored id.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(WebViewUrlInfo entity) {
        // Null comes back only for a null entity; an entity whose id was never set yields 0.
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
