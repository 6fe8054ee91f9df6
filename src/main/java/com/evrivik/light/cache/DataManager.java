/*
 * Central access point for the app's stored state: a lazily created singleton that wraps the
 * database manager, a SharedPreferences wrapper and a BI reporting client. Construction runs the
 * startup steps in a fixed order: the reporter is created with a stored device id, then the image
 * pipeline is set up, an app-loading task is queued on the executor, and the built-in float
 * notification theme is saved. Database work is exposed as RxJava Observables built from small
 * task objects that hold this manager and reach its database field. App-table tasks share one
 * single-thread executor, while the other tables use the io scheduler. The synchronous calls check
 * the thread first, and the remaining getters and setters map settings onto preference keys with
 * fixed defaults.
 */
package com.evrivik.light.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.evrivik.light.R;
import com.evrivik.light.async.AsyncHelper;
import com.evrivik.light.async.ObservableFactory;
import com.evrivik.light.async.ThreadGuard;
import com.evrivik.light.cache.image.DalsatoProducerSequenceFactory;
import com.evrivik.light.cache.image.ImageFetchProducerFactory;
import com.evrivik.light.data.model.NotificationContent;
import com.evrivik.light.db.Card;
import com.evrivik.light.db.CardField;
import com.evrivik.light.db.FloatNotificationTheme;
import com.evrivik.light.db.RuleInfo;
import com.evrivik.light.db.Scene;
import com.evrivik.light.db.SceneSetting;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.db.WebViewUrlInfo;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.stats.BiReporter;
import com.evrivik.light.notice.Request;
import com.evrivik.light.util.AppFlagUtils;
import com.evrivik.light.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.schedulers.Schedulers;

public class DataManager {
    /**
     * Package-private so that task classes in this package, such as DeleteAppTask, can reach the
     * database through manager.database.
     */
    DatabaseManager database;
    /**
     * Has one thread, so every task scheduled through Schedulers.from(executor) runs alone, in the
     * order it was subscribed, and never overlaps another app-table task.
     */
    private Executor executor;
    private Preferences prefs;
    private BiReporter client;

    /**
     * Double-checked locking: the first null check skips the lock once the instance exists, and
     * the second check inside the lock stops two racing threads from both constructing it.
     */
    public static DataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    // Keeps the application context rather than the caller's, so the long-lived
                    // singleton does not hold an Activity.
                    instance = new DataManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * Volatile, so a thread that reads a non-null instance in the unlocked check also sees its
     * constructor's writes.
     */
    private static volatile DataManager instance = null;

    /**
     * Order matters: prefs must exist before initServices, because initClient reads the device id
     * from it; the database must exist before initDefaultTheme saves the theme; and the executor
     * must exist before initCategories schedules on it.
     */
    public DataManager(Context context) {
        database = DatabaseManager.getInstance(context);
        prefs = Preferences.getInstance(context);
        executor = Executors.newSingleThreadExecutor();
        initServices(context);
    }

    private void initServices(Context context) {
        initClient(context);
        initImagePipeline(context);
        initCategories(context);
        initDefaultTheme(context);
    }

    private void initClient(Context context) {
        // The callback receives this manager and the context.
        client = BiReporter.create(
                context,
                loadDeviceId(context),
                new BIReportCallback(this, context));
    }

    // Builds a stable id from the device id, the SIM serial and ANDROID_ID on first use
    private String loadDeviceId(Context context) {
        // A stored id is returned unchanged, so the value is computed once and then stays fixed
        // until saveDeviceId overwrites it.
        String deviceId = prefs.getString("device_id", null);
        if (TextUtils.isEmpty(deviceId)) {
            String deviceId2 = Utils.getDeviceId2(context);
            // Each null source is replaced by an empty string, so hashCode is never called on
            // null.
            String imeiStr = deviceId2 == null ? "" : deviceId2;
            String imsi = Utils.getSimSerialNumber2(context);
            String imsiStr = imsi == null ? "" : imsi;
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String androidIdStr = androidId == null ? "" : androidId;
            // The most significant 64 bits are the ANDROID_ID hash widened to long; the least
            // significant bits are the IMEI hash shifted left by 32 and OR'd with the SIM serial
            // hash.
            UUID uuid = new UUID(androidIdStr.hashCode(), ((long) imeiStr.hashCode() << 32) | imsiStr.hashCode());
            deviceId = uuid.toString();
            prefs.putString("device_id", deviceId);
        }
        return deviceId;
    }

    private void initCategories(Context context) {
        // The load task is handed the executor's scheduler, so it is queued on the single app
        // thread before any app-table call made after construction.
        rx.Observable<Void> listO = AsyncHelper.runAsync(new LoadAndSaveAppsTask(this, context), Schedulers.from(executor)).call();

        // Subscribing here starts the work; the Observable emits Void, so the subscriber receives
        // only completion or an error.
        listO.subscribe(new InitAppInfoSubscriber(this));
    }

    private void initDefaultTheme(Context context) {
        FloatNotificationTheme theme = new FloatNotificationTheme();
        // The id -1 matches the default of getFloatNotificationThemeId, so a theme id that was
        // never set points at this record.
        theme.setId(-1L);
        theme.setName(context.getString(R.string.default_theme_name));
        theme.setPreviewUrl("res://dalsato/" + R.drawable.theme_preview_default);
        theme.setMiddleBackgroundUrl("res://dalsato/" + R.drawable.float_notification_bkg1);
        theme.setSideBackgroundUrl("res://dalsato/" + R.drawable.float_notification_bkg2);
        theme.setTitleColor("#a09f9f");
        theme.setTimestampColor("#a09f9f");
        theme.setContentColor("#4a4a4a");
        theme.setLeftBtnTextColor("#a09f9f");
        theme.setRightBtnTextColor("#019547");
        theme.setPraiseCount(10000);
        // Saved synchronously on the constructing thread each time a DataManager is built, which
        // rewrites the record with id -1.
        database.saveTheme(theme);
    }

    private void initImagePipeline(Context context) {
        ImageCacheParamsSupplier supplier = new ImageCacheParamsSupplier(this);

        // The supplier takes this manager, so bitmap memory cache limits come from it.
        com.facebook.imagepipeline.core.ImagePipelineConfig config =
                com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(context)
                        .setBitmapMemoryCacheParamsSupplier(supplier)
                        .build();
        // The same config is passed to both Fresco and the producer factory, so both use one set
        // of cache parameters.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(context, config);
        DalsatoProducerSequenceFactory.install(new ImageFetchProducerFactory(context, config));
    }

    /**
     * Runs synchronously on the calling thread and queries PackageManager. It writes only
     * categories; the app records are updated in memory and returned to the caller.
     */
    List<AppSettingWithCategories> loadInstalledApps(Context context) {
        List<AppSettingWithCategories> result = new ArrayList<>();
        final PackageManager pm = context.getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(PackageManager.GET_META_DATA)) {
            // The app's own package is left out of the list.
            if (TextUtils.equals(context.getPackageName(), info.packageName)) {
                continue;
            }

            String name = info.loadLabel(pm).toString();
            // When an app has a blank label, its package name is used as the name.
            if (TextUtils.isEmpty(name)) {
                name = info.packageName;
            }
            boolean system = !AppFlagUtils.isUserApp(info);
            AppSettingWithCategories appInfo = database.getAppInfo(info.packageName);
            // The default category is computed for every package, whether or not the app already
            // has a stored record.
            SmartCategory category = SmartCategory.defaultCategory(context, info.packageName);
            boolean hasLauncher = Utils.isAppInstalled(context, info.packageName);
            if (appInfo == null) {
                // A new record is stamped with the current time, and its two trailing flags start
                // as false.
                appInfo = new AppSettingWithCategories(
                        info.packageName,
                        name,
                        system,
                        System.currentTimeMillis(),
                        hasLauncher,
                        false,
                        false);

                database.saveSmartCategory(category);
            } else {
                // An existing record is updated in place, so its stored fields other than name,
                // system flag and launcher flag carry over.
                appInfo.setAppName(name);
                appInfo.setIsSystem(system);
                appInfo.setHasLauncher(hasLauncher);

                // The category list is read before resetCategoryList, so the contains check, which
                // relies on SmartCategory equality, sees the record's current categories; a null
                // list counts as missing.
                List<SmartCategory> categoryList = appInfo.getCategoryList();
                if (categoryList == null || !categoryList.contains(category)) {
                    database.saveSmartCategory(category);
                }
                appInfo.resetCategoryList();
            }
            result.add(appInfo);
        }
        return result;
    }

    public void addListener(Request emitter) {
        // Hands the request straight to the reporting client created in initClient.
        client.report(emitter);
    }

    public rx.Observable<Void> deleteExpiredRecords() {
        // The persist time is read when the Observable is built, not when it is subscribed, so a
        // later change to the setting does not affect an Observable already created.
        int expiredTime = getNotificationPersistTime();
        // The task object is built now, and subscribeOn decides the scheduler the subscription
        // runs on; record tables use io rather than the single app executor.
        return rx.Observable.create(ObservableFactory.create(new DeleteOldNotificationsTask(this, expiredTime))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<List<BitmapNotificationRecord>> getAllRecords() {
        int expiredTime = getNotificationPersistTime();
        return rx.Observable.create(ObservableFactory.create(new GetRecentNotificationsTask(this, expiredTime))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<Void> saveRecord(BitmapNotificationRecord record) {
        return rx.Observable.create(ObservableFactory.create(new SaveRecordTask(this, record))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<Void> saveAppSetting(final AppSettingWithCategories app) {
        // The app-table methods schedule on the shared single-thread executor, so a save, load,
        // list or delete waits for earlier app tasks, including the startup load.
        return rx.Observable.create(ObservableFactory.create(new SaveAppTask(this, app))).subscribeOn(Schedulers.from(executor));
    }

    public rx.Observable<AppSettingWithCategories> loadApp(String packageName) {
        return rx.Observable.create(ObservableFactory.create(new AppInfoTask(this, packageName))).subscribeOn(Schedulers.from(executor));
    }

    public AppSettingWithCategories getApp(String packageName) {
        // The synchronous methods call ThreadGuard.checkThread before any database access, so
        // whatever thread rule it enforces applies to every direct read and write here.
        ThreadGuard.checkThread();
        return database.getAppInfo(packageName);
    }

    public rx.Observable<List<AppSettingWithCategories>> getAllApps() {
        return rx.Observable.create(ObservableFactory.create(new SortedAppListTask(this))).subscribeOn(Schedulers.from(executor));
    }


    public rx.Observable<List<AppSettingWithCategories>> getAppsByType(int type) {
        return rx.Observable.create(ObservableFactory.create(new AppInfoListByTypeTask(this, type))).subscribeOn(Schedulers.from(executor));
    }

    public rx.Observable<List<AppSettingWithCategories>> getAppsByPackages(String[] targets) {
        return rx.Observable.create(ObservableFactory.create(new AppInfoListByNamesTask(this, targets))).subscribeOn(Schedulers.from(executor));
    }

    public rx.Observable<Void> deleteAppByPackage(String targetPackage) {
        return rx.Observable.create(ObservableFactory.create(new DeleteAppTask(this, targetPackage))).subscribeOn(Schedulers.from(executor));
    }

    public rx.Observable<Void> deleteRecord(BitmapNotificationRecord record) {
        return rx.Observable.create(ObservableFactory.create(new DeleteRecordTask(this, record))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<Void> deleteRecords(List<BitmapNotificationRecord> recordList) {
        return rx.Observable.create(ObservableFactory.create(new DeleteRecordsTask(this, recordList))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<Void> saveCategory(SmartCategory category) {
        return rx.Observable.create(ObservableFactory.create(new SaveSmartCategoryTask(this, category))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<Void> saveCategories(List<SmartCategory> categoryList) {
        return rx.Observable.create(ObservableFactory.create(new SaveCategoriesTask(this, categoryList))).subscribeOn(Schedulers.io());
    }

    public SmartCategory getCategory(String targetPackage, String categoryKey) {
        ThreadGuard.checkThread();
        return database.findSmartCategory(targetPackage, categoryKey);
    }

    public rx.Observable<Void> saveRules(List<RuleInfo> rules) {
        return rx.Observable.create(ObservableFactory.create(new ReplaceListTask(this, rules))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<List<RuleInfo>> getRules() {
        return rx.Observable.create(ObservableFactory.create(new GetRulesTask(this))).subscribeOn(Schedulers.io());
    }

    public void saveScenes(List<Scene> scenes) {
        ThreadGuard.checkThread();
        database.saveScenes(scenes);
    }

    public List<Scene> getScenes(String targetPackage) {
        ThreadGuard.checkThread();
        return database.getScenesForTarget(targetPackage);
    }

    public void deleteScenes(String targetPackage) {
        ThreadGuard.checkThread();
        database.deleteScenesForTarget(targetPackage);
    }

    public void setSceneVersion(String packageName, long version) {
        // Keys are the prefix plus the package name, so "pkg.a" is stored under
        // "scene_version_pkg.a"; a null or empty name makes the setter do nothing and the getter
        // return 0.
        if (!TextUtils.isEmpty(packageName)) {
            prefs.putLong("scene_version_" + packageName, version);
        }
    }

    public long getSceneVersion(String packageName) {
        long result = 0;

        if (!TextUtils.isEmpty(packageName)) {
            result = prefs.getLong("scene_version_" + packageName, 0);
        }

        return result;
    }

    /**
     * Uses the "scene_updated_timestamp_" key family and follows the same empty-name rule as the
     * scene version methods.
     */
    public void setSceneUpdatedTimestamp(String packageName, long version) {
        if (!TextUtils.isEmpty(packageName)) {
            prefs.putLong("scene_updated_timestamp_" + packageName, version);
        }
    }

    public long getSceneUpdatedTimestamp(String packageName) {
        long result = 0;

        if (!TextUtils.isEmpty(packageName)) {
            result = prefs.getLong("scene_updated_timestamp_" + packageName, 0);
        }

        return result;
    }

    public void saveWebViewUrl(WebViewUrlInfo webViewUrlInfo) {
        ThreadGuard.checkThread();
        database.saveWebViewUrlInfo(webViewUrlInfo);
    }

    public rx.Observable<List<WebViewUrlInfo>> getWebViewUrls() {
        return rx.Observable.create(ObservableFactory.create(new GetWebViewUrlsTask(this))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<Card> saveCard(Card card) {
        return rx.Observable.create(ObservableFactory.create(new SaveCardTask(this, card))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<Void> saveCardFields(List<CardField> fields) {
        return rx.Observable.create(ObservableFactory.create(new ReplaceCardsTask(this, fields))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<List<Card>> getCards() {
        return rx.Observable.create(ObservableFactory.create(new GetSortedCardsTask(this))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<Void> updateCard(Card card) {
        return rx.Observable.create(ObservableFactory.create(new DeleteCardTask(this, card))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<List<SceneSetting>> getSceneSettings() {
        return rx.Observable.create(ObservableFactory.create(new GetSceneSettingsTask(this))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<Void> saveSceneSetting(SceneSetting setting) {
        return rx.Observable.create(ObservableFactory.create(new InsertSceneSettingTask(this, setting))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<Void> updateSceneSetting(SceneSetting setting) {
        return rx.Observable.create(ObservableFactory.create(new SaveSceneSettingIfAbsentTask(this, setting))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<Void> saveTheme(FloatNotificationTheme theme) {
        return rx.Observable.create(ObservableFactory.create(new SaveThemeTask(this, theme))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<Void> saveThemes(List<FloatNotificationTheme> themes) {
        return rx.Observable.create(ObservableFactory.create(new SaveThemesTask(this, themes))).subscribeOn(Schedulers.io());
    }

    public rx.Observable<List<FloatNotificationTheme>> getThemes() {
        return rx.Observable.create(ObservableFactory.create(new GetAllThemesTask(this))).subscribeOn(Schedulers.io());
    }


    public rx.Observable<FloatNotificationTheme> getTheme(long id) {
        return rx.Observable.create(ObservableFactory.create(new GetThemeTask(this, id))).subscribeOn(Schedulers.io());
    }

    public void setNotificationPersistTime(int days) {
        // The value is a number of days and defaults to 1; the expiry and recent-record tasks
        // receive it as their cutoff.
        prefs.putInt("notification_persist_time", days);
    }

    public int getNotificationPersistTime() {
        return prefs.getInt("notification_persist_time", 1);
    }

    public void setFloatLandscapeEnabled(boolean enable) {
        prefs.putBoolean("float_notification_landscape_enable", enable);
    }

    public boolean isFloatLandscapeEnabled() {
        return prefs.getBoolean("float_notification_landscape_enable", false);
    }

    public int getFloatPosition() {
        return prefs.getInt("float_notification_position", 0);
    }

    public void setFloatPosition(int x) {
        prefs.putInt("float_notification_position", x);
    }

    public void setPermanentNotificationEnabled(boolean enable) {
        // Stored as an int rather than a boolean, and read as enabled only when it equals 1.
        // Reading this key with getBoolean would throw ClassCastException, because
        // SharedPreferences checks the stored type.
        prefs.putInt("permanent_notification_enable", enable ? 1 : 0);
    }

    public boolean isPermanentNotificationEnabled() {
        return prefs.getInt("permanent_notification_enable", 0) == 1;
    }

    protected byte[] readBlob(Long entityId) {
        // Protected, so BlobReader in the same package can reach it; its long argument is
        // autoboxed to Long.
        return database.getNotificationImage(entityId);
    }

    public int getMainViewPagerItem() {
        return prefs.getInt("main_view_pager_current_item", 0);
    }

    public void setMainViewPagerItem(int currentItem) {
        prefs.putInt("main_view_pager_current_item", currentItem);
    }

    public int getCurrentMainThemeType() {
        return prefs.getInt("current_main_theme_type", 0);
    }

    public void setCurrentMainThemeType(int currentMainThemeType) {
        prefs.putInt("current_main_theme_type", currentMainThemeType);
    }

    public long getLastThemeSettingTime() {
        return prefs.getLong("last_theme_setting_time",
                0L);
    }

    public void setLastThemeSettingTime(long lastThemeSettingTime) {
        prefs.putLong("last_theme_setting_time", lastThemeSettingTime);
    }

    public void setLastShowUpdateDialogTime(long curTime) {
        prefs.putLong("last_show_update_dialog_time", curTime);
    }

    public long getLastShowUpdateDialogTime() {
        return prefs.getLong("last_show_update_dialog_time",
                0L);
    }

    public boolean hasLoadedCategories() {
        return prefs.getBoolean("has_loaded_category_from_resource", false);
    }

    public void markCategoriesLoaded() {
        prefs.putBoolean("has_loaded_category_from_resource", true);
    }

    public boolean hasLoadedWebViewUrlInfo() {
        return prefs.getBoolean("has_loaded_web_view_url_info_from_resource",
                false);
    }

    public void markWebViewUrlInfoLoaded() {
        prefs.putBoolean("has_loaded_web_view_url_info_from_resource", true);
    }

    public boolean isGuideBtnEnterClicked() {
        return prefs.getBoolean("key_has_guide_btn_enter_clicked", false);
    }

    public void setGuideBtnEnterClicked(boolean clicked) {
        prefs.putBoolean("key_has_guide_btn_enter_clicked", clicked);
    }

    public boolean hasShownGuide() {
        return prefs.getBoolean("has_shown_guide", false);
    }

    public void markGuideShown() {
        prefs.putBoolean("has_shown_guide", true);
    }

    public long getUploadBiTimestamp() {
        return prefs.getLong("upload_bi_timestamp", 0L);
    }

    public void setUploadBiTimestamp(long timestamp) {
        prefs.putLong("upload_bi_timestamp", timestamp);
    }

    public void setFaqPraised(long faqid, boolean isPraised) {
        // There is one key per FAQ id, so id 42 is stored under "faq_is_praised_42".
        prefs.putBoolean("faq_is_praised_" + faqid, isPraised);
    }

    public boolean isFaqPraised(long faqid) {
        return prefs.getBoolean("faq_is_praised_" + faqid, false);
    }

    /**
     * Unlike loadDeviceId, this always recomputes the id with the same formula and overwrites the
     * stored value, even when one already exists.
     */
    public void saveDeviceId(Context context) {
        String deviceId2 = Utils.getDeviceId2(context);
        String imeiStr = deviceId2 == null ? "" : deviceId2;
        String imsi = Utils.getSimSerialNumber2(context);
        String imsiStr = imsi == null ? "" : imsi;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String androidIdStr = androidId == null ? "" : androidId;
        UUID uuid = new UUID(androidIdStr.hashCode(), ((long) imeiStr.hashCode() << 32) | imsiStr.hashCode());
        deviceId2 = uuid.toString();
        prefs.putString("device_id", deviceId2);
    }

    public void setUserOpenedNotificationListener(boolean opened) {
        prefs.putBoolean("has_user_open_notification_listener", opened);
    }

    public boolean hasUserOpenedNotificationListener() {
        return prefs.getBoolean("has_user_open_notification_listener", false);
    }

    public boolean shouldShowMainFragmentGuide() {
        // The guide flags default to true, so each guide item shows until it is explicitly set to
        // false.
        return prefs.getBoolean("should_main_fragment_guide_show", true);
    }

    public void setShouldShowMainFragmentGuide(boolean show) {
        prefs.putBoolean("should_main_fragment_guide_show", show);
    }

    public void setShouldShowSmartCardGuideItem(boolean show) {
        prefs.putBoolean("should_smart_card_guide_item_show", show);
    }

    public boolean shouldShowSmartCardGuideItem() {
        return prefs.getBoolean("should_smart_card_guide_item_show", true);
    }

    public void setShouldShowNotificationGuideItem(boolean show) {
        prefs.putBoolean("should_notification_guide_item_show", show);
    }

    public boolean shouldShowNotificationGuideItem() {
        return prefs.getBoolean("should_notification_guide_item_show", true);
    }

    public void setShouldShowSmartCardSettingGuideItem(boolean show) {
        prefs.putBoolean("should_smart_card_setting_guide_item_show", show);
    }

    public boolean shouldShowSmartCardSettingGuideItem() {
        return prefs.getBoolean("should_smart_card_setting_guide_item_show", true);
    }

    public void setFloatNotificationEnabled(boolean enable) {
        prefs.putBoolean("float_notification_enable", enable);
    }

    public boolean isFloatNotificationEnabled() {
        // Float notifications default to enabled, with duration 5, alpha 100 and theme id -1, the
        // built-in theme.
        return prefs.getBoolean("float_notification_enable", true);
    }

    public void setFloatNotificationDuration(int duration) {
        prefs.putInt("float_notification_duration", duration);
    }

    public int getFloatNotificationDuration() {
        return prefs.getInt("float_notification_duration", 5);
    }

    public void setFloatNotificationAlpha(int alpha) {
        prefs.putInt("float_notification_alpha", alpha);
    }

    public int getFloatNotificationAlpha() {
        return prefs.getInt("float_notification_alpha", 100);
    }

    public int getFloatNotificationThemeId() {
        return prefs.getInt("float_notification_theme_id", -1);
    }

    public void setFloatNotificationThemeId(int themeId) {
        prefs.putInt("float_notification_theme_id", themeId);
    }

    public void setHasAutoSetting(boolean hasAutoSetting) {
        prefs.putBoolean("has_auto_setting", hasAutoSetting);
    }

    public boolean hasAutoSetting() {
        // Defaults to true when the key has never been written.
        return prefs.getBoolean("has_auto_setting", true);
    }

    public boolean isAppSettingHintShown() {
        return prefs.getBoolean("app_setting_hint_show", true);
    }

    public void setAppSettingHintShown(boolean hintShown) {
        prefs.putBoolean("app_setting_hint_show", hintShown);
    }

    public void setHasGotAccessibilityService(boolean hasHot) {
        prefs.putBoolean("has_got_accessibility_service", hasHot);
    }

    public boolean hasGotAccessibilityService() {
        return prefs.getBoolean("has_got_accessibility_service", false);
    }
}
