/*
 * Keeps one process-wide greenDAO session over the SQLite file gan_light.db and offers typed read,
 * write and delete helpers for app settings, notification records, themes, BI rows, smart
 * categories, rules, web view URLs, scenes, cards and scene settings. getInstance must be called
 * first; it builds the manager once from the application context. Most helpers go through the
 * shared DaoSession. The two raw SQL methods read cursor rows with a DAO's readEntity and attach
 * the session themselves. Returned AppSetting and NotificationRecord rows are wrapped in their
 * richer entity types with the session attached.
 */
package com.evrivik.light.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evrivik.light.db.AppSetting;
import com.evrivik.light.db.AppSettingDao;
import com.evrivik.light.db.BIData;
import com.evrivik.light.db.BIDataDao;
import com.evrivik.light.db.BIFilter;
import com.evrivik.light.db.BIFilterDao;
import com.evrivik.light.db.Card;
import com.evrivik.light.db.CardDao;
import com.evrivik.light.db.CardField;
import com.evrivik.light.db.CardFieldDao;
import com.evrivik.light.db.DaoMaster;
import com.evrivik.light.db.DaoSession;
import com.evrivik.light.db.FloatNotificationTheme;
import com.evrivik.light.db.FloatNotificationThemeDao;
import com.evrivik.light.db.NotificationRecord;
import com.evrivik.light.db.NotificationRecordDao;
import com.evrivik.light.db.RuleInfo;
import com.evrivik.light.db.RuleInfoDao;
import com.evrivik.light.db.Scene;
import com.evrivik.light.db.SceneDao;
import com.evrivik.light.db.SceneSetting;
import com.evrivik.light.db.SceneSettingDao;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.db.SmartCategoryDao;
import com.evrivik.light.db.WebViewUrlInfo;
import com.evrivik.light.db.WebViewUrlInfoDao;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.util.Utils;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

class DatabaseManager {

    /**
     * Volatile so the double-checked lock in getInstance never hands another thread a reference to
     * a half-built manager.
     */
    private static volatile DatabaseManager instance;

    private DaoMaster daoMaster;
    private transient DaoSession daoSession;
    /**
     * Built once by appSettingsQuery and reused. Callers take a per-thread copy with
     * forCurrentThread because greenDAO binds a Query to the thread that built it.
     */
    private Query<AppSetting> cachedAppSettings;

    /**
     * Opens or creates gan_light.db through MigratingOpenHelper, which is handed this manager, and
     * wraps the writable database in a DaoMaster. getWritableDatabase runs any create or upgrade
     * step before the first session is made.
     */
    private DatabaseManager(Context context) {
        if (daoMaster == null) {
            DaoMaster.OpenHelper helper = new MigratingOpenHelper(
                    this, context, "gan_light.db", null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoMaster = new DaoMaster(db);
        }

        daoSession = daoMaster.newSession();
    }

    /**
     * Double-checked locking, so only the first call builds the manager and later calls skip the
     * lock. The application context is kept, so the singleton never holds an activity, and
     * contexts passed on later calls are ignored.
     */
    protected static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    private BIFilterDao biFilterDao() {
        return daoSession.getBIFilterDao();
    }

    private BIDataDao biDataDao() {
        return daoSession.getBIDataDao();
    }

    private AppSettingDao appSettingDao() {
        return daoSession.getAppSettingDao();
    }

    private NotificationRecordDao notificationRecordDao() {
        return daoSession.getNotificationRecordDao();
    }

    private SmartCategoryDao smartCategoryDao() {
        return daoSession.getSmartCategoryDao();
    }

    private RuleInfoDao ruleInfoDao() {
        return daoSession.getRuleInfoDao();
    }

    private WebViewUrlInfoDao webViewUrlInfoDao() {
        return daoSession.getWebViewUrlInfoDao();
    }

    private SceneDao sceneDao() {
        return daoSession.getSceneDao();
    }

    private CardDao cardDao() {
        return daoSession.getCardDao();
    }

    private SceneSettingDao sceneSettingDao() {
        return daoSession.getSceneSettingDao();
    }

    private CardFieldDao cardFieldDao() {
        return daoSession.getCardFieldDao();
    }

    private FloatNotificationThemeDao floatNotificationThemeDao() {
        return daoSession.getFloatNotificationThemeDao();
    }

    /* AppSettingWithCategories */

    private AppSetting findAppSetting(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        AppSettingDao dao = appSettingDao();
        QueryBuilder query = dao.queryBuilder().where(
                AppSettingDao.Properties.PackageName.eq((Object) packageName));
        Query<AppSetting> built = query.build();
        return built.unique();
    }

    /**
     * Returns null when the name is empty or no row exists; otherwise a wrapped copy with the
     * session attached.
     */
    public AppSettingWithCategories getAppInfo(String packageName) {
        AppSettingWithCategories info = null;
        if (!TextUtils.isEmpty(packageName)) {
            AppSetting appSetting = findAppSetting(packageName);
            if (appSetting != null) {
                info = toAppInfo(appSetting);
            }
        }
        return info;
    }

    /**
     * Lists every app row, then keeps only those that have a launcher entry or have posted a
     * notification. The result list is always non-null.
     */
    public List<AppSettingWithCategories> getVisibleApps() {
        List<AppSetting> appSettings = appSettingsQuery().forCurrentThread().list();
        List<AppSettingWithCategories> list = new ArrayList<>(32);
        if (appSettings != null) {
            for (AppSetting appSetting : appSettings) {
                if (appSetting.getHasLauncher() || appSetting.getHasNotified()) {
                    list.add(toAppInfo(appSetting));
                }
            }
        }

        return list;
    }

    /**
     * Raw SQL, grouped by package name and ordered by timestamp descending, so each package
     * appears at most once and at most numOfApps packages return. For example, numOfApps 5 yields
     * up to 5 apps. readEntity at offset 0 reads the record columns that lead SELECT *, ignoring
     * the trailing count column. numOfApps must not be negative, because the ArrayList constructor
     * rejects a negative capacity.
     */
    public List<AppSettingWithCategories> getRecentNotifications(int numOfApps) {
        String packageName = NotificationRecordDao.Properties.PackageName.columnName;
        String sql = "select *, count(distinct " + packageName + ")" +
                " from NOTIFICATION_RECORD" +
                " group by " + packageName +
                " order by " + NotificationRecordDao.Properties.Timestamp.columnName + " desc" +
                " limit " + numOfApps + " offset 0;";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, new String[0]);
        List<AppSettingWithCategories> list = new ArrayList<>(numOfApps);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                NotificationRecord record = notificationRecordDao().readEntity(cursor, 0);
                // The session must be attached before getAppSetting, which resolves the related
                // AppSetting through it. Records without a matching app are skipped.
                record.__setDaoSession(daoSession);
                AppSetting appSetting = record.getAppSetting();
                if (appSetting != null) {
                    list.add(toAppInfo(appSetting));
                }
            }
            cursor.close();
        }

        return list;
    }

    /**
     * Each keyword adds another where clause, so all keywords must match. For example,
     * {"mail","box"} gives AppName LIKE '%mail%' AND LIKE '%box%', and the category query is built
     * the same way. Null or empty keywords give an empty list.
     */
    public List<AppSettingWithCategories> searchApps(String[] keywords) {
        ArrayList<AppSettingWithCategories> list = new ArrayList<>(10);

        if (keywords != null && keywords.length > 0) {
            QueryBuilder appQuery = appSettingDao().queryBuilder();
            QueryBuilder categoryQuery = smartCategoryDao().queryBuilder();
            for (String keyword : keywords) {
                String value = '%' + keyword + '%';
                appQuery = appQuery.where(AppSettingDao.Properties.AppName.like(value));
                categoryQuery = categoryQuery.where(SmartCategoryDao.Properties.CategoryName.like(value));
            }

            Query<AppSetting> appSettingK = appQuery.build();
            List<AppSetting> appSettings = appSettingK.list();
            for (AppSetting setting : appSettings) {
                if (setting.getHasLauncher() || setting.getHasNotified()) {
                    list.add(toAppInfo(setting));
                }
            }

            Query<SmartCategory> smartCategoryK = categoryQuery.build();
            List<SmartCategory> categories = smartCategoryK.list();
            // A category hit is turned into its app by package name. It is added only if that app
            // is visible and list.contains, which goes by AppSettingWithCategories.equals, does
            // not find it among the name matches.
            for (SmartCategory category : categories) {
                AppSettingWithCategories info = getAppInfo(category.getPackageName());
                if (info != null && (info.getHasLauncher() || info.getHasNotified())) {
                    if (!list.contains(info)) {
                        list.add(info);
                    }
                }
            }
        }

        return list;
    }

    private NotificationRecord findNotificationRecord(long id) {
        NotificationRecordDao dao = notificationRecordDao();
        QueryBuilder query = dao.queryBuilder().where(
                NotificationRecordDao.Properties.Id.eq((Object) id));
        Query<NotificationRecord> built = query.build();
        return built.unique();
    }

    /* NotificationRecord */

    public void deleteNotificationsBefore(long deadline) {
        NotificationRecordDao dao = notificationRecordDao();
        QueryBuilder deleteQuery = dao.queryBuilder().where(
                NotificationRecordDao.Properties.Timestamp.lt(deadline));
        deleteQuery.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Keeps rows strictly newer than deadline whose NoticeSetting is 0. Each row is wrapped as a
     * BitmapNotificationRecord with the session attached. The order is whatever the database
     * returns.
     */
    public List<BitmapNotificationRecord> getNotificationsSince(long deadline) {
        NotificationRecordDao recordDao = notificationRecordDao();
        QueryBuilder query = recordDao.queryBuilder().where(
                NotificationRecordDao.Properties.Timestamp.gt(deadline),
                NotificationRecordDao.Properties.NoticeSetting.eq(0)
        );
        Query<NotificationRecord> built = query.build().forCurrentThread();
        List<NotificationRecord> records = built.list();
        List<BitmapNotificationRecord> notifications = new ArrayList<>(records.size());
        for (NotificationRecord record : records) {
            notifications.add(toNotification(record));
        }

        return notifications;
    }

    /* AppSettingWithCategories */

    public boolean saveAppInfo(AppSettingWithCategories info) {
        // insertOrReplace returns the row id, and a positive id counts as success. A null info
        // returns false without touching the database.
        return info != null && appSettingDao().insertOrReplace(info) > 0;
    }

    public void saveAppInfos(List<AppSettingWithCategories> list) {
        if (list != null) {
            // Copying into a List<AppSetting> widens the element type to match the DAO's
            // signature. All rows are then written in one transaction.
            List<AppSetting> appSettings = new ArrayList<>(list);
            appSettingDao().insertOrReplaceInTx(appSettings);
        }
    }

    /* BitmapNotificationRecord */

    public boolean saveNotification(BitmapNotificationRecord notification) {
        return notification != null && notificationRecordDao().insertOrReplace(notification) > 0;
    }

    /**
     * The id is unboxed to long for the lookup, so a null id throws. A missing record yields an
     * empty array rather than null.
     */
    public byte[] getNotificationImage(Long id) {
        NotificationRecord record = findNotificationRecord(id);
        return record != null ? record.getImageContent() : new byte[0];
    }

    /* FloatNotificationTheme */

    public void saveThemes(List<FloatNotificationTheme> themes) {
        // Null or empty lists are skipped, and the others are written in one transaction that
        // replaces rows with the same key.
        if (themes != null && !themes.isEmpty()) {
            floatNotificationThemeDao().insertOrReplaceInTx(themes);
        }
    }

    public void saveTheme(FloatNotificationTheme theme) {
        if (theme != null) {
            floatNotificationThemeDao().insertOrReplace(theme);
        }
    }

    public FloatNotificationTheme findTheme(long id) {
        FloatNotificationThemeDao dao = floatNotificationThemeDao();
        QueryBuilder query = dao.queryBuilder().where(
                FloatNotificationThemeDao.Properties.Id.eq((Object)id));
        Query<FloatNotificationTheme> built = query.build();
        return built.unique();
    }

    public List<FloatNotificationTheme> getAllThemes() {
        FloatNotificationThemeDao dao = floatNotificationThemeDao();
        QueryBuilder query = dao.queryBuilder();
        Query<FloatNotificationTheme> built = query.build();
        return built.list();
    }

    /* delete */

    public void deleteAppInfo(AppSettingWithCategories info) {
        if (info != null) {
            appSettingDao().delete(info);
        }
    }

    /**
     * Builds a placeholder entity from the package name. greenDAO's delete goes by the entity key,
     * so a row is removed only if that constructor fills the key.
     */
    public void deleteAppByPackage(String packageName) {
        deleteAppInfo(new AppSettingWithCategories(packageName));
    }

    public void deleteNotification(BitmapNotificationRecord notification) {
        if (notification != null) {
            notificationRecordDao().delete(notification);
        }
    }

    public void deleteNotifications(List<BitmapNotificationRecord> notifications) {
        if (notifications != null) {
            List<NotificationRecord> records = new ArrayList<>(notifications);
            notificationRecordDao().deleteInTx(records);
        }
    }

    /**
     * A null id lets SQLite assign the next row id.
     */
    public void saveBIData(int type, byte[] data, long valueOfTs) {
        if (data != null) {
            biDataDao().insertOrReplace(new BIData(null, type, data, valueOfTs));
        }
    }

    /**
     * Plain insert rather than insertOrReplace, so an existing row with the same key is not
     * overwritten.
     */
    public void saveBIFilter(int type, String key, long valueOfTs) {
        if (key != null) {
            biFilterDao().insert(new BIFilter(type, key, valueOfTs));
        }
    }

    /**
     * True when at least one filter row has this channel type and checksum. A null checksum
     * short-circuits to false.
     */
    public boolean hasBIFilter(int deliveryChannel, String biMd5) {
        if (biMd5 == null) {
            return false;
        }

        QueryBuilder query = biFilterDao().queryBuilder().where(
                BIFilterDao.Properties.Type.eq(deliveryChannel),
                BIFilterDao.Properties.Checksum.eq((Object) biMd5));
        long count = query.count();
        return count > 0;
    }

    /**
     * Inclusive (le), unlike deleteNotificationsBefore: a row stamped exactly at ts is removed.
     */
    public void deleteBIFilterBefore(long ts) {
        QueryBuilder query = biFilterDao().queryBuilder().where(
                BIFilterDao.Properties.Timestamp.le(ts));
        query.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteBIDataBefore(long ts) {
        QueryBuilder query = biDataDao().queryBuilder().where(
                BIDataDao.Properties.Timestamp.le(ts));
        query.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Oldest rows first by ascending id, at most limit of them.
     */
    public List<BIData> getBIData(int limit) {
        QueryBuilder query = biDataDao().queryBuilder().limit(limit).
                orderAsc(BIDataDao.Properties.Id);
        return query.list();
    }

    /**
     * Removes every row with id less than or equal to the given id, not just one. After
     * getBIData(50) returns ids 1 to 50, passing 50 drops that batch and anything older.
     */
    public void deleteBIDataById(long id) {
        QueryBuilder query = biDataDao().queryBuilder().where(
                BIDataDao.Properties.Id.le(id));
        query.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void saveSmartCategory(SmartCategory category) {
        if (category != null) {
            smartCategoryDao().insertOrReplace(category);
        }
    }

    public void saveSmartCategories(List<SmartCategory> categories) {
        if (categories != null) {
            smartCategoryDao().insertOrReplaceInTx(categories);
        }
    }

    /**
     * Both package name and key must match. unique() returns null on no match.
     */
    public SmartCategory findSmartCategory(String packageName, String key) {
        QueryBuilder query = smartCategoryDao().queryBuilder()
                .where(SmartCategoryDao.Properties.PackageName.eq((Object) packageName),
                        SmartCategoryDao.Properties.CategoryKey.eq((Object) key));
        return (SmartCategory) query.build().unique();
    }

    public void saveRuleInfos(List<RuleInfo> list) {
        if (!Utils.isListEmpty(list)) {
            RuleInfoDao ruleInfoDao = ruleInfoDao();
            ruleInfoDao.insertOrReplaceInTx(list);
        }
    }

    public List<RuleInfo> getRuleInfos() {
        RuleInfoDao ruleInfoDao = ruleInfoDao();
        return ruleInfoDao.queryBuilder().build().list();
    }

    public void saveWebViewUrlInfo(WebViewUrlInfo urlInfo) {
        if (urlInfo != null) {
            WebViewUrlInfoDao webViewUrlInfoDao = webViewUrlInfoDao();
            webViewUrlInfoDao.insertOrReplace(urlInfo);
        }
    }

    public List<WebViewUrlInfo> getWebViewUrlInfos() {
        WebViewUrlInfoDao webViewUrlInfoDao = webViewUrlInfoDao();
        return webViewUrlInfoDao.queryBuilder().build().list();
    }

    /**
     * insertInTx, not insertOrReplace: the rows are added as new, and empty or null lists are
     * skipped.
     */
    public void saveScenes(List<Scene> scenes) {
        if (!Utils.isListEmpty(scenes)) {
            sceneDao().insertInTx(scenes);
        }
    }

    /**
     * Returns null, not an empty list, when target is null or empty.
     */
    public List<Scene> getScenesForTarget(String target) {
        if (TextUtils.isEmpty(target)) {
            return null;
        }

        QueryBuilder query = sceneDao().queryBuilder().where(
                SceneDao.Properties.Target.eq((Object) target));
        return query.build().list();
    }

    public void deleteScenesForTarget(String target) {
        if (!TextUtils.isEmpty(target)) {
            QueryBuilder query = sceneDao().queryBuilder().where(
                    SceneDao.Properties.Target.eq((Object) target));
            query.buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    /* Cards */

    public Card saveCard(Card card) {
        if (card != null) {
            long id = cardDao().insertOrReplace(card);
            card.setId(id);
        }
        return card;
    }

    public void saveCardFields(List<CardField> cardFields) {
        if (cardFields != null) {
            cardFieldDao().insertOrReplaceInTx(cardFields);
        }
    }

    /**
     * Inner-joins CARD with SCENE_SETTING on scene name and keeps rows whose ShouldShow is 1, so a
     * card with no setting row is never returned. SELECT * lists the CARD columns first, which is
     * why readEntity at offset 0 reads the card.
     */
    public List<Card> getVisibleCards() {
        CardDao cardDao = cardDao();
        String tableName0 = "CARD";
        String tableName1 = "SCENE_SETTING";
        String columnSceneName = CardDao.Properties.SceneName.columnName;
        String sceneName = SceneSettingDao.Properties.SceneName.columnName;
        String shouldShow = SceneSettingDao.Properties.ShouldShow.columnName;
        String sql = "SELECT * from " + tableName0 +
                " INNER JOIN " + tableName1 +
                " ON " + tableName0 + "." + columnSceneName + " = " + tableName1 + "." + sceneName +
                " WHERE " + shouldShow + " = 1 ";
        Cursor cursor = daoMaster.getDatabase().rawQuery(sql, new String[0]);
        List<Card> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Card card = cardDao.readEntity(cursor, 0);
                // Attaching the session lets the card load its related entities lazily after the
                // cursor is closed.
                card.__setDaoSession(daoSession);
                list.add(card);
            }
            cursor.close();
        }
        return list;
    }

    public void deleteCard(Card card) {
        if (card != null) {
            cardDao().delete(card);
        }
    }

    /* Scene */

    public SceneSetting findSceneSetting(String sceneName) {
        SceneSetting setting = null;

        if (!TextUtils.isEmpty(sceneName)) {
            QueryBuilder query = sceneSettingDao().queryBuilder().where(
                    SceneSettingDao.Properties.SceneName.eq((Object) sceneName));
            setting = (SceneSetting) query.build().unique();
        }

        return setting;
    }

    public void saveSceneSetting(SceneSetting sceneSetting) {
        if (sceneSetting != null) {
            sceneSettingDao().insertOrReplace(sceneSetting);
        }
    }

    public List<SceneSetting> getAllSceneSettings() {
        return sceneSettingDao().queryBuilder().build().list();
    }

    /**
     * Looks the scene up by name first, so an existing setting is left unchanged. Only a missing
     * one is written.
     */
    public void saveSceneSettingIfAbsent(SceneSetting sceneSetting) {
        if (sceneSetting != null &&
                findSceneSetting(sceneSetting.getSceneName()) == null) {
            saveSceneSetting(sceneSetting);
        }
    }

    /**
     * Lazily builds the unfiltered app-setting query on first use and caches it in
     * cachedAppSettings.
     */
    private Query<AppSetting> appSettingsQuery() {
        if (cachedAppSettings == null) {
            QueryBuilder query = appSettingDao().queryBuilder();
            cachedAppSettings = query.build();
        }

        return cachedAppSettings;
    }

    /**
     * Wraps the raw row and attaches the session so its lazy relations can load.
     */
    private BitmapNotificationRecord toNotification(NotificationRecord record) {
        BitmapNotificationRecord info = new BitmapNotificationRecord(record);
        info.__setDaoSession(daoSession);
        return info;
    }

    /**
     * Same wrapping for app settings. searchApps relies on these wrappers' equals to skip
     * duplicates.
     */
    private AppSettingWithCategories toAppInfo(AppSetting appSetting) {
        AppSettingWithCategories info = new AppSettingWithCategories(appSetting);
        info.__setDaoSession(daoSession);
        return info;
    }
}
