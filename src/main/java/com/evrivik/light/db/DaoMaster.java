package com.evrivik.light.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 10): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 10;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        AppSettingDao.createTable(db, ifNotExists);
        NotificationRecordDao.createTable(db, ifNotExists);
        SmartCategoryDao.createTable(db, ifNotExists);
        RuleInfoDao.createTable(db, ifNotExists);
        WebViewUrlInfoDao.createTable(db, ifNotExists);
        BIDataDao.createTable(db, ifNotExists);
        SceneDao.createTable(db, ifNotExists);
        CardDao.createTable(db, ifNotExists);
        CardFieldDao.createTable(db, ifNotExists);
        SceneSettingDao.createTable(db, ifNotExists);
        FloatNotificationThemeDao.createTable(db, ifNotExists);
        BIFilterDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        AppSettingDao.dropTable(db, ifExists);
        NotificationRecordDao.dropTable(db, ifExists);
        SmartCategoryDao.dropTable(db, ifExists);
        RuleInfoDao.dropTable(db, ifExists);
        WebViewUrlInfoDao.dropTable(db, ifExists);
        BIDataDao.dropTable(db, ifExists);
        SceneDao.dropTable(db, ifExists);
        CardDao.dropTable(db, ifExists);
        CardFieldDao.dropTable(db, ifExists);
        SceneSettingDao.dropTable(db, ifExists);
        FloatNotificationThemeDao.dropTable(db, ifExists);
        BIFilterDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AppSettingDao.class);
        registerDaoClass(NotificationRecordDao.class);
        registerDaoClass(SmartCategoryDao.class);
        registerDaoClass(RuleInfoDao.class);
        registerDaoClass(WebViewUrlInfoDao.class);
        registerDaoClass(BIDataDao.class);
        registerDaoClass(SceneDao.class);
        registerDaoClass(CardDao.class);
        registerDaoClass(CardFieldDao.class);
        registerDaoClass(SceneSettingDao.class);
        registerDaoClass(FloatNotificationThemeDao.class);
        registerDaoClass(BIFilterDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
