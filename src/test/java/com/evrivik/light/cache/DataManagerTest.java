package com.evrivik.light.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.TelephonyManager;

import com.evrivik.light.api.ApiClient;
import com.evrivik.light.db.Card;
import com.evrivik.light.db.CardField;
import com.evrivik.light.db.DaoMaster;
import com.evrivik.light.db.FloatNotificationTheme;
import com.evrivik.light.db.SceneSetting;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.notice.EventRequest;
import com.evrivik.light.notice.PingRequest;
import com.evrivik.light.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The data layer as the screens use it: DataManager over the greenDAO database and the BI reporter.
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DataManager manager;

    @Before
    public void setUp() throws Exception {
        reset(DataManager.class, "instance");
        reset(DatabaseManager.class, "instance");
        manager = DataManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("light.server");
        reset(ApiClient.class, "instance");
    }

    private static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    private static BitmapNotificationRecord record(String pkg, int id, long timestamp) {
        BitmapNotificationRecord r = new BitmapNotificationRecord();
        r.setPackageName(pkg);
        r.setNotificationId(id);
        r.setTitle("t" + id);
        r.setTimestamp(timestamp);
        r.setId(r.hashCode());
        return r;
    }

    private List<BitmapNotificationRecord> records() {
        return manager.getAllRecords().toBlocking().single();
    }

    @Test
    public void recordsAreReadNewestFirstAndDeleted() {
        long now = System.currentTimeMillis();
        BitmapNotificationRecord older = record("a.b", 1, now - 60000);
        BitmapNotificationRecord newer = record("a.b", 2, now);
        BitmapNotificationRecord third = record("c.d", 3, now - 1000);
        for (BitmapNotificationRecord r : Arrays.asList(older, newer, third)) {
            manager.saveRecord(r).toBlocking().single();
        }
        List<BitmapNotificationRecord> all = records();
        assertEquals(3, all.size());
        assertEquals("t2", all.get(0).getTitle());
        assertEquals("t1", all.get(2).getTitle());

        manager.deleteRecord(all.get(1)).toBlocking().single();
        assertEquals(Arrays.asList(newer, older), records());

        manager.deleteRecords(records()).toBlocking().single();
        assertTrue(records().isEmpty());
    }

    @Test
    public void expiredRecordsFollowThePersistTime() {
        long day = 24 * 3600_000L;
        manager.saveRecord(record("a.b", 1, System.currentTimeMillis() - 3 * day)).toBlocking().single();
        manager.saveRecord(record("a.b", 2, System.currentTimeMillis() - day / 2)).toBlocking().single();
        manager.setNotificationPersistTime(0);
        manager.deleteExpiredRecords().toBlocking().single();
        manager.setNotificationPersistTime(3);
        List<BitmapNotificationRecord> left = records();
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getNotificationId());
    }

    @Test
    public void appSettingIsFoundAndRemovedWithItsRecords() {
        AppSettingWithCategories app = new AppSettingWithCategories("com.nav", "Navigator", false, 1L, true, false, false);
        SmartCategory traffic = new SmartCategory(1L, "com.nav", "traffic", "Traffic jams", 1, false, 5);
        SmartCategory ads = new SmartCategory(2L, "com.nav", "ads", "Offers", 0, false, 1);
        manager.saveCategories(Arrays.asList(traffic, ads)).toBlocking().single();
        manager.saveAppSetting(app).toBlocking().single();
        manager.saveRecord(record("com.nav", 7, System.currentTimeMillis())).toBlocking().single();

        AppSettingWithCategories found = manager.loadApp("com.nav").toBlocking().single();
        assertEquals("Navigator", found.getAppName());
        assertEquals(2, found.countUnsetCategories());
        assertEquals(1, found.countPassedCategories());
        assertEquals("traffic", found.getCategoryList().get(0).getCategoryKey());
        assertEquals(Collections.singletonList(app), manager.getAppsByPackages(new String[]{"vigat"}).toBlocking().single());
        assertEquals(Collections.singletonList(app), manager.getAppsByPackages(new String[]{"Offer"}).toBlocking().single());
        assertEquals(Collections.singletonList(app), manager.getAppsByType(5).toBlocking().single());

        manager.deleteAppByPackage("com.nav").toBlocking().single();
        assertEquals(null, manager.loadApp("com.nav").toBlocking().single());
        assertTrue(records().isEmpty());
    }

    @Test
    public void cardsAreListedOnlyWhenTheirSceneIsShown() {
        manager.saveSceneSetting(new SceneSetting("bank", "Bank", 1, 10, true)).toBlocking().single();
        manager.saveSceneSetting(new SceneSetting("movie", "Movie", 11, 20, false)).toBlocking().single();
        Card bank = card("bank");
        Card movie = card("movie");
        assertNotNull(manager.saveCard(bank).toBlocking().single().getId());
        manager.saveCard(movie).toBlocking().single();
        CardField field = new CardField(bank.getId(), null, "amount", "100", true, 0);
        manager.saveCardFields(Collections.singletonList(field)).toBlocking().single();

        List<Card> cards = manager.getCards().toBlocking().single();
        assertEquals(1, cards.size());
        assertEquals(bank.getId(), cards.get(0).getId());
        assertEquals("100", cards.get(0).getFields().get(0).getText());
    }

    private static Card card(String scene) {
        Card card = new Card();
        card.setTitle(scene);
        card.setTarget("sms");
        card.setSceneName(scene);
        card.setTimeReceived(System.currentTimeMillis());
        return card;
    }

    @Test
    public void themesAreSavedAndFound() {
        FloatNotificationTheme theme = new FloatNotificationTheme(7L, "Sand", "p", "m", "s", "#1", "#2", "#3", "#4", "#5", 3, false);
        manager.saveThemes(Collections.singletonList(theme)).toBlocking().single();
        assertEquals("Sand", manager.getTheme(7L).toBlocking().single().getName());
        assertEquals(2, manager.getThemes().toBlocking().single().size());
    }

    @Test
    public void biEventIsUploadedAndRemoved() throws Exception {
        File data = folder.getRoot();
        ApiServer server = ApiServer.start(data, 0);
        try {
            System.setProperty("light.server", server.url());
            reset(ApiClient.class, "instance");
            // A device that gives no IMEI: building the upload throws, and a later one is still tried.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            manager.addListener(new PingRequest("41"));
            long deadline = System.currentTimeMillis() + 20000;
            while (!ShadowLog.getLogs().toString().contains("BI upload failed.") && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
            manager.addListener(new PingRequest("42"));
            File bi = new File(data, "bi.txt");
            while ((!bi.isFile() || !manager.database.getBIData(10).isEmpty())
                    && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            String line = new String(java.nio.file.Files.readAllBytes(bi.toPath()), "UTF-8");
            String json = java.util.Base64.getEncoder().encodeToString("{\"timestamp\":\"42\"}".getBytes("UTF-8"));
            assertTrue(line, line.startsWith("860000000000001\t4\t") && line.trim().endsWith("\t" + json));
            assertTrue(manager.database.getBIData(10).isEmpty());
        } finally {
            server.stop();
        }
    }

    @Test
    public void databaseFromVersionSixUpgradesToTheCurrentSchema() {
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old.db"), null);
        old.execSQL("CREATE TABLE APP_SETTING (_id INTEGER PRIMARY KEY, PACKAGE_NAME TEXT)");
        old.execSQL("CREATE TABLE NOTIFICATION_RECORD (_id INTEGER PRIMARY KEY, NOTICE_SETTING INTEGER)");
        old.execSQL("CREATE TABLE SMART_CATEGORY (_id INTEGER PRIMARY KEY, NOTICE_SETTING INTEGER)");
        old.setVersion(6);
        old.close();

        // version 7 creates CARD_FIELD as it is now; version 10 must not add its columns again
        SQLiteDatabase db = new MigratingOpenHelper(null, app, "old.db", null).getWritableDatabase();
        assertEquals(DaoMaster.SCHEMA_VERSION, db.getVersion());
        db.close();
    }

    @Test
    public void duplicateBiEventIsRefused() throws Exception {
        manager.setUploadBiTimestamp(System.currentTimeMillis());
        EventRequest event = new EventRequest("com.nav", "Navigator", "ads", "Offers", 0, 1, 1);
        manager.addListener(event);
        manager.addListener(new EventRequest("com.nav", "Navigator", "ads", "Offers", 0, 1, 1));
        manager.addListener(new EventRequest("com.nav", "Navigator", "ads", "Offers", 1, 0, 1));
        long deadline = System.currentTimeMillis() + 10000;
        while (manager.database.getBIData(10).size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        assertEquals(2, manager.database.getBIData(10).size());
    }
}
