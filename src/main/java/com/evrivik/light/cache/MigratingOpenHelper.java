/*
 * Creates and evolves the SQLite schema on top of the DAO master's OpenHelper. A fresh database
 * gets the generated tables from super.onCreate plus a delete trigger. An upgrade walks one
 * version at a time through migrateToVersion, recording the version after each step, while a
 * downgrade drops every table and rebuilds, discarding all data. Small helpers build the raw SQL
 * for adding columns, checking whether a column exists and bulk-updating values.
 */
package com.evrivik.light.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.evrivik.light.db.AppSettingDao;
import com.evrivik.light.db.BIFilterDao;
import com.evrivik.light.db.CardDao;
import com.evrivik.light.db.CardFieldDao;
import com.evrivik.light.db.DaoMaster;
import com.evrivik.light.db.FloatNotificationThemeDao;
import com.evrivik.light.db.NotificationRecordDao;
import com.evrivik.light.db.RuleInfoDao;
import com.evrivik.light.db.SceneDao;
import com.evrivik.light.db.SceneSettingDao;
import com.evrivik.light.db.SmartCategoryDao;
import com.evrivik.light.db.WebViewUrlInfoDao;
import com.evrivik.light.util.LogUtils;

public class MigratingOpenHelper extends DaoMaster.OpenHelper {
    final DatabaseManager manager;

    public MigratingOpenHelper(DatabaseManager manager, Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.manager = manager;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables must exist before the trigger is created, because the trigger refers to
        // APP_SETTING and NOTIFICATION_RECORD.
        super.onCreate(db);
        onCreateTables(db);
    }

    private void onCreateTables(SQLiteDatabase db) {
        createDeleteTrigger(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps are applied in ascending order; from version 3 to 5 this runs migrateToVersion(4),
        // sets the version to 4, then runs migrateToVersion(5) and sets it to 5.
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            migrateToVersion(db, i);
            db.setVersion(i);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.logWarn("onDowngrade database from " + oldVersion + " to "
                + newVersion);

        // Every table is dropped, and onCreate then builds the current schema and the trigger
        // again.
        dropAllTables(db, true);
        onCreate(db);
    }

    private void migrateToVersion(SQLiteDatabase db, int version) {
        switch (version) {
            case 1:
                // Reaching version 1 rebuilds everything from scratch through the same path as a
                // fresh install.
                dropAllTables(db, true);
                onCreate(db);
                break;
            case 2:
                addColumn(
                        db,
                        "NOTIFICATION_RECORD",
                        NotificationRecordDao.Properties.IsPermanent.columnName,
                        "INTEGER NOT NULL DEFAULT 0");
                break;
            case 3:
                addColumn(
                        db,
                        "NOTIFICATION_RECORD",
                        NotificationRecordDao.Properties.OriginalIntent.columnName,
                        "BLOB ");
                break;
            case 4:
                addColumn(
                        db,
                        "NOTIFICATION_RECORD",
                        NotificationRecordDao.Properties.WebViewUrl.columnName,
                        "TEXT ");
                break;
            case 5:
                // Dropping and recreating these tables discards their stored rows.
                WebViewUrlInfoDao.dropTable(db, true);
                WebViewUrlInfoDao.createTable(db, true);
                RuleInfoDao.dropTable(db, true);
                RuleInfoDao.createTable(db, true);

                addColumn(
                        db,
                        "APP_SETTING",
                        AppSettingDao.Properties.HasLauncher.columnName,
                        "INTEGER NOT NULL DEFAULT 0");
                addColumn(
                        db,
                        "APP_SETTING",
                        AppSettingDao.Properties.HasNotified.columnName,
                        "INTEGER NOT NULL DEFAULT 0");
                break;
            case 7:
                addColumn(
                        db,
                        "APP_SETTING",
                        AppSettingDao.Properties.IsFloatable.columnName,
                        "INTEGER NOT NULL DEFAULT 0");

                // Collapses every NoticeSetting value of 1 or more to 1 in both tables; for
                // example, 2 and 3 become 1, while 0 is left unchanged.
                updateColumns(
                        db,
                        "NOTIFICATION_RECORD",
                        new String[]{NotificationRecordDao.Properties.NoticeSetting.columnName},
                        new String[]{String.valueOf(1)},
                        NotificationRecordDao.Properties.NoticeSetting.columnName + ">=1");
                updateColumns(
                        db,
                        "SMART_CATEGORY",
                        new String[]{SmartCategoryDao.Properties.NoticeSetting.columnName},
                        new String[]{String.valueOf(1)},
                        SmartCategoryDao.Properties.NoticeSetting.columnName + ">=1");

                // The ifNotExists flag is true, so a table that already exists is left as it is.
                SceneDao.createTable(db, true);
                CardDao.createTable(db, true);
                CardFieldDao.createTable(db, true);
                SceneSettingDao.createTable(db, true);
                FloatNotificationThemeDao.createTable(db, true);
                break;
            case 8:
                BIFilterDao.createTable(db, true);
                // The Card table is dropped and recreated, which clears its rows.
                CardDao.dropTable(db, true);
                CardDao.createTable(db, true);
                break;
            case 9:
                SceneDao.dropTable(db, true);
                SceneDao.createTable(db, true);
                break;
            case 10:
                // Each column is added only if it is missing, because adding a column that already
                // exists fails in SQLite; this lets the step run on tables that already have
                // either column.
                if (!hasColumn(db, "CARD_FIELD", CardFieldDao.Properties.IsKeyField.columnName)) {
                    addColumn(
                            db,
                            "CARD_FIELD",
                            CardFieldDao.Properties.IsKeyField.columnName,
                            "INTEGER NOT NULL DEFAULT 0");
                }
                if (!hasColumn(db, "CARD_FIELD", CardFieldDao.Properties.ShowIndex.columnName)) {
                    addColumn(
                            db,
                            "CARD_FIELD",
                            CardFieldDao.Properties.ShowIndex.columnName,
                            "INTEGER NOT NULL DEFAULT -1");
                }
                break;
        }
    }

    public void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        DaoMaster.dropAllTables(db, ifExists);
    }

    private void addColumn(SQLiteDatabase db, String table, String column,
                           String columnType) {
        // Names are wrapped in single quotes; addColumn(db, "T", "C", "TEXT ") runs "ALTER TABLE
        // 'T' ADD COLUMN 'C' TEXT ;".
        db.execSQL("ALTER TABLE '" + table + "' " + "ADD COLUMN '" + column
                + "' " + columnType + ";");
    }

    private boolean hasColumn(SQLiteDatabase db, String table, String column) {
        Cursor cursor = db.rawQuery("PRAGMA table_info('" + table + "')", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                // The match ignores case, as SQLite does for identifiers.
                if (column.equalsIgnoreCase(cursor.getString(nameIndex))) {
                    return true;
                }
            }
            return false;
        } finally {
            // The finally block closes the cursor on both the early true return and the false
            // return.
            cursor.close();
        }
    }

    private void updateColumns(SQLiteDatabase db, String table,
                               String[] columns, String[] values, String whereClause) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            // Values are appended without quotes, so a string value has to carry its own quotes;
            // columns and values must have the same length.
            sb.append(columns[i]).append("=").append(values[i]).append(",");
        }
        // Removes the trailing comma; an empty columns array would make the length -1 and throw.
        sb.setLength(sb.length() - 1);

        // For one column C with value "1" and the clause "C>=1", this gives "UPDATE T SET C=1
        // WHERE C>=1;".
        String sql = "UPDATE " + table + " SET " + sb.toString() + " WHERE "
                + whereClause + ";";
        Log.d("test", "sql:" + sql);
        db.execSQL(sql);
    }

    // delete the NotificationRecord after delete the APP_SETTING
    private void createDeleteTrigger(SQLiteDatabase db) {
        // OLD is the deleted APP_SETTING row. The statement has no IF NOT EXISTS, and it runs only
        // from onCreate, which the version-1 step and downgrade call after dropAllTables.
        String sql = "create trigger app_delete after delete on APP_SETTING " +
                "begin " +
                "delete from NOTIFICATION_RECORD where " + AppSettingDao.Properties.PackageName.columnName + " = OLD." + AppSettingDao.Properties.PackageName.columnName + "; " +
                "end;";

        db.execSQL(sql);
    }
}
