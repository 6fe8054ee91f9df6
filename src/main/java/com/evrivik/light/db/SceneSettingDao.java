/*
 * Maps SceneSetting objects to the SCENE_SETTING table through greenDAO's AbstractDao, using the
 * text column SCENE_NAME as primary key. bindValues and the readEntity methods convert between
 * entity and row in the column order set by Properties and createTable. The shouldShow flag is the
 * one nullable column: null is stored as SQL NULL, and true and false as 1 and 0. Because the key
 * is a string, the SQLite row id is never used as the entity's identity.
 */
package com.evrivik.light.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class SceneSettingDao extends AbstractDao<SceneSetting, String> {

    public static final String TABLENAME = "SCENE_SETTING";

    /**
     * Properties of entity SceneSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is the scene name, so inserting a second setting with an existing name violates
         * the primary key.
         */
        public final static Property SceneName = new Property(0, String.class, "sceneName", true, "SCENE_NAME");
        public final static Property SceneChineseName = new Property(1, String.class, "sceneChineseName", false, "SCENE_CHINESE_NAME");
        public final static Property IdStart = new Property(2, long.class, "idStart", false, "ID_START");
        public final static Property IdEnd = new Property(3, long.class, "idEnd", false, "ID_END");
        public final static Property ShouldShow = new Property(4, Boolean.class, "shouldShow", false, "SHOULD_SHOW");
    }


    public SceneSettingDao(DaoConfig config) {
        super(config);
    }

    public SceneSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SHOULD_SHOW has no NOT NULL, unlike the other columns, so a missing flag can be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"SCENE_SETTING\" (" +
                "\"SCENE_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: sceneName
                "\"SCENE_CHINESE_NAME\" TEXT NOT NULL ," + // 1: sceneChineseName
                "\"ID_START\" INTEGER NOT NULL ," + // 2: idStart
                "\"ID_END\" INTEGER NOT NULL ," + // 3: idEnd
                "\"SHOULD_SHOW\" INTEGER);"); // 4: shouldShow
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCENE_SETTING\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SceneSetting entity) {
        stmt.clearBindings();
        // Android's bindString rejects null, so the scene name and the display name must be set
        // before insert or update.
        stmt.bindString(1, entity.getSceneName());
        stmt.bindString(2, entity.getSceneChineseName());
        stmt.bindLong(3, entity.getIdStart());
        stmt.bindLong(4, entity.getIdEnd());
 
        Boolean shouldShow = entity.getShouldShow();
        // When the flag is null, slot 5 is left unbound after clearBindings, and SQLite stores
        // NULL for it.
        if (shouldShow != null) {
            stmt.bindLong(5, shouldShow ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public SceneSetting readEntity(Cursor cursor, int offset) {
        SceneSetting entity = new SceneSetting( //
            cursor.getString(offset + 0), // sceneName
            cursor.getString(offset + 1), // sceneChineseName
            cursor.getLong(offset + 2), // idStart
            cursor.getLong(offset + 3), // idEnd
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // shouldShow
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SceneSetting entity, int offset) {
        entity.setSceneName(cursor.getString(offset + 0));
        entity.setSceneChineseName(cursor.getString(offset + 1));
        entity.setIdStart(cursor.getLong(offset + 2));
        entity.setIdEnd(cursor.getLong(offset + 3));
        // Applies the same null-or-boolean rule as the constructor path, so a round trip keeps a
        // null flag as null.
        entity.setShouldShow(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(SceneSetting entity, long rowId) {
        // The row id SQLite assigned is ignored. The entity's key is its scene name, which was
        // already set before the insert.
        return entity.getSceneName();
    }

    /** @inheritdoc */
    @Override
    public String getKey(SceneSetting entity) {
        if(entity != null) {
            return entity.getSceneName();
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
