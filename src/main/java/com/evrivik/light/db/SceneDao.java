/*
 * Maps Scene objects to rows of the SCENE table through greenDAO's AbstractDao, keyed by the long
 * id held in the _id column. createTable and dropTable manage the schema, bindValues writes an
 * entity into an insert or update statement, and readKey and the two readEntity methods rebuild
 * one from a cursor row. The Properties ordinals, the CREATE TABLE column list, the 1-based bind
 * indexes and the 0-based cursor offsets all share one column order. A column added or moved must
 * therefore change in all four places.
 */
package com.evrivik.light.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class SceneDao extends AbstractDao<Scene, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SCENE";

    /**
     * Properties of entity Scene.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key, stored in _id. Each ordinal equals that column's
         * position after the cursor offset read in readEntity.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property SceneId = new Property(1, long.class, "sceneId", false, "SCENE_ID");
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Target = new Property(4, String.class, "target", false, "TARGET");
        public final static Property Version = new Property(5, long.class, "version", false, "VERSION");
    }


    public SceneDao(DaoConfig config) {
        super(config);
    }

    public SceneDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SCENE" (...), so
        // running it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCENE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"SCENE_ID\" INTEGER NOT NULL ," + // 1: sceneId
                "\"KEY\" TEXT NOT NULL ," + // 2: key
                "\"CONTENT\" TEXT NOT NULL ," + // 3: content
                "\"TARGET\" TEXT NOT NULL ," + // 4: target
                "\"VERSION\" INTEGER NOT NULL );"); // 5: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false, dropping a table that is
        // absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCENE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Scene entity) {
        // The statement is reused across entities, so clearing first keeps an earlier entity's
        // values from carrying over into a slot that is not rebound.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSceneId());
        // Android's bindString rejects null, so key, content and target must be set before insert
        // or update, in line with their NOT NULL columns.
        stmt.bindString(3, entity.getKey());
        stmt.bindString(4, entity.getContent());
        stmt.bindString(5, entity.getTarget());
        stmt.bindLong(6, entity.getVersion());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns. The offset lets these readers start at any
        // position in a wider row, for example offset 3 reads the id from column 3.
        return cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public Scene readEntity(Cursor cursor, int offset) {
        Scene entity = new Scene( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // sceneId
            cursor.getString(offset + 2), // key
            cursor.getString(offset + 3), // content
            cursor.getString(offset + 4), // target
            cursor.getLong(offset + 5) // version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Scene entity, int offset) {
        // Refreshes an existing instance in place instead of allocating a new one, reading the
        // same offsets as the constructor path above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSceneId(cursor.getLong(offset + 1));
        entity.setKey(cursor.getString(offset + 2));
        entity.setContent(cursor.getString(offset + 3));
        entity.setTarget(cursor.getString(offset + 4));
        entity.setVersion(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Scene entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's row id is that column's value, so writing it
        // back leaves the entity holding the id it was stored under.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Scene entity) {
        // Null comes back only for a null entity. Otherwise the primitive id is boxed, so an
        // entity whose id was never set yields 0, not null.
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
