package com.evrivik.light.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "APP_SETTING", keyed by PACKAGE_NAME.
 */
public class AppSettingDao extends AbstractDao<AppSetting, String> {

    public static final String TABLENAME = "APP_SETTING";

    /**
     * Properties of entity AppSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PackageName = new Property(0, String.class, "packageName", true, "PACKAGE_NAME");
        public final static Property AppName = new Property(1, String.class, "appName", false, "APP_NAME");
        public final static Property IsSystem = new Property(2, boolean.class, "isSystem", false, "IS_SYSTEM");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property HasLauncher = new Property(4, boolean.class, "hasLauncher", false, "HAS_LAUNCHER");
        public final static Property HasNotified = new Property(5, boolean.class, "hasNotified", false, "HAS_NOTIFIED");
        public final static Property IsFloatable = new Property(6, boolean.class, "isFloatable", false, "IS_FLOATABLE");
    }

    private DaoSession daoSession;

    public AppSettingDao(DaoConfig config) {
        super(config);
    }

    public AppSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_SETTING\" (" +
                "\"PACKAGE_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: packageName
                "\"APP_NAME\" TEXT," + // 1: appName
                "\"IS_SYSTEM\" INTEGER NOT NULL ," + // 2: isSystem
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"HAS_LAUNCHER\" INTEGER NOT NULL ," + // 4: hasLauncher
                "\"HAS_NOTIFIED\" INTEGER NOT NULL ," + // 5: hasNotified
                "\"IS_FLOATABLE\" INTEGER NOT NULL );"); // 6: isFloatable
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_SETTING\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AppSetting entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getPackageName());

        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(2, appName);
        }
        stmt.bindLong(3, entity.getIsSystem() ? 1L: 0L);
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getHasLauncher() ? 1L: 0L);
        stmt.bindLong(6, entity.getHasNotified() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsFloatable() ? 1L: 0L);
    }

    @Override
    protected void attachEntity(AppSetting entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public AppSetting readEntity(Cursor cursor, int offset) {
        AppSetting entity = new AppSetting( //
            cursor.getString(offset + 0), // packageName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appName
            cursor.getShort(offset + 2) != 0, // isSystem
            cursor.getLong(offset + 3), // createTime
            cursor.getShort(offset + 4) != 0, // hasLauncher
            cursor.getShort(offset + 5) != 0, // hasNotified
            cursor.getShort(offset + 6) != 0 // isFloatable
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AppSetting entity, int offset) {
        entity.setPackageName(cursor.getString(offset + 0));
        entity.setAppName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsSystem(cursor.getShort(offset + 2) != 0);
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setHasLauncher(cursor.getShort(offset + 4) != 0);
        entity.setHasNotified(cursor.getShort(offset + 5) != 0);
        entity.setIsFloatable(cursor.getShort(offset + 6) != 0);
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(AppSetting entity, long rowId) {
        return entity.getPackageName();
    }

    /** @inheritdoc */
    @Override
    public String getKey(AppSetting entity) {
        if(entity != null) {
            return entity.getPackageName();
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
