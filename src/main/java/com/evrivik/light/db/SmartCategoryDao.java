/*
 * Maps SmartCategory objects to the SMART_CATEGORY table through greenDAO's AbstractDao, keyed by
 * the long CATEGORY_ID column. bindValues and the readEntity methods convert between entity and
 * row in the column order shared by Properties and createTable. Booleans are stored as 1 or 0 in
 * an INTEGER column. _queryAppSetting_CategoryList lists one package's categories by weight,
 * highest first, using a query built once and then reused.
 */
package com.evrivik.light.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class SmartCategoryDao extends AbstractDao<SmartCategory, Long> {

    public static final String TABLENAME = "SMART_CATEGORY";

    /**
     * Properties of entity SmartCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property CategoryId = new Property(0, long.class, "categoryId", true, "CATEGORY_ID");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property CategoryKey = new Property(2, String.class, "categoryKey", false, "CATEGORY_KEY");
        public final static Property CategoryName = new Property(3, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property NoticeSetting = new Property(4, int.class, "noticeSetting", false, "NOTICE_SETTING");
        /**
         * Stored as an INTEGER column; bindValues writes 1 or 0 and the readers treat any non-zero
         * value as true.
         */
        public final static Property IsUserEdit = new Property(5, boolean.class, "isUserEdit", false, "IS_USER_EDIT");
        public final static Property Weight = new Property(6, int.class, "weight", false, "WEIGHT");
    }

    /**
     * Built lazily on first use of the list query and guarded by the lock on this DAO, so only one
     * instance is ever built.
     */
    private Query<SmartCategory> categoryListQuery;

    public SmartCategoryDao(DaoConfig config) {
        super(config);
    }

    public SmartCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SMART_CATEGORY\" (" +
                "\"CATEGORY_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: categoryId
                "\"PACKAGE_NAME\" TEXT NOT NULL ," + // 1: packageName
                "\"CATEGORY_KEY\" TEXT NOT NULL ," + // 2: categoryKey
                "\"CATEGORY_NAME\" TEXT NOT NULL ," + // 3: categoryName
                "\"NOTICE_SETTING\" INTEGER NOT NULL ," + // 4: noticeSetting
                "\"IS_USER_EDIT\" INTEGER NOT NULL ," + // 5: isUserEdit
                "\"WEIGHT\" INTEGER NOT NULL );"); // 6: weight
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SMART_CATEGORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SmartCategory entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCategoryId());
        // Android's bindString rejects null, so package name, key and name must all be set before
        // insert or update.
        stmt.bindString(2, entity.getPackageName());
        stmt.bindString(3, entity.getCategoryKey());
        stmt.bindString(4, entity.getCategoryName());
        stmt.bindLong(5, entity.getNoticeSetting());
        stmt.bindLong(6, entity.getIsUserEdit() ? 1L: 0L);
        stmt.bindLong(7, entity.getWeight());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public SmartCategory readEntity(Cursor cursor, int offset) {
        SmartCategory entity = new SmartCategory( //
            cursor.getLong(offset + 0), // categoryId
            cursor.getString(offset + 1), // packageName
            cursor.getString(offset + 2), // categoryKey
            cursor.getString(offset + 3), // categoryName
            cursor.getInt(offset + 4), // noticeSetting
            cursor.getShort(offset + 5) != 0, // isUserEdit
            cursor.getInt(offset + 6) // weight
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SmartCategory entity, int offset) {
        entity.setCategoryId(cursor.getLong(offset + 0));
        entity.setPackageName(cursor.getString(offset + 1));
        entity.setCategoryKey(cursor.getString(offset + 2));
        entity.setCategoryName(cursor.getString(offset + 3));
        entity.setNoticeSetting(cursor.getInt(offset + 4));
        entity.setIsUserEdit(cursor.getShort(offset + 5) != 0);
        entity.setWeight(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SmartCategory entity, long rowId) {
        // CATEGORY_ID is an INTEGER PRIMARY KEY, so SQLite's row id equals it and is copied back
        // into the entity. The return value is the same id, boxed.
        entity.setCategoryId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SmartCategory entity) {
        if(entity != null) {
            return entity.getCategoryId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Internal query to resolve the "appSetting_CategoryList" to-many relationship of AppSetting.
     */
    public List<SmartCategory> _queryAppSetting_CategoryList(String packageName) {
        // The lock makes sure two threads cannot both see a null field and build two queries.
        synchronized (this) {
            if (categoryListQuery == null) {
                QueryBuilder<SmartCategory> queryBuilder = queryBuilder();
                // The null is only a placeholder that creates parameter slot 0; each call replaces
                // it with the real package name before running the query.
                queryBuilder.where(Properties.PackageName.eq((Object) null));
                // Highest weight first. A default category with weight Integer.MIN_VALUE therefore
                // comes last among a package's categories.
                queryBuilder.orderRaw("T.'WEIGHT' DESC");
                categoryListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the shared query, so setting the
        // parameter on one thread cannot change the value another thread is running with.
        Query<SmartCategory> query = categoryListQuery.forCurrentThread();
        query.setParameter(0, packageName);
        return query.list();
    }

}
