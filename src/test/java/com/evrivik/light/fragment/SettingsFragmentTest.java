package com.evrivik.light.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.api.ApiClient;
import com.evrivik.light.adapter.AdapterItem;
import com.evrivik.light.adapter.AppInfoWrapper;
import com.evrivik.light.adapter.SettingAdapter;
import com.evrivik.light.adapter.SpinnerSettingItem;
import com.evrivik.light.adapter.ToggleSettingItem;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.core.CoreLogic;
import com.evrivik.light.core.NotificationListenerService;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.stub.ApiServer;
import com.evrivik.light.widget.AppChooseFragment;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.sina.weibo.sdk.api.a.f;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The settings screen and the pages it opens, started from the main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private static final String PAGE = "http://download.app.example/download";
    // The bundled category rules sort this app's notifications: "快递" titles are logistics (shown).
    private static final String SHOP = "com.example.shop";

    private Application app;
    private DataManager data;
    private MainActivity main;
    private ApiServer server;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        System.setProperty("light.server", "http://127.0.0.1:9/");
        app = RuntimeEnvironment.getApplication();
        data = DataManager.getInstance(app);
        data.setShouldShowMainFragmentGuide(false);
        data.setShouldShowNotificationGuideItem(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T open(MainActivity main, Class<T> type) throws Exception {
        main.showFragment(type.getName());
        waitFor(() -> find(main, type) != null && find(main, type).getView() != null);
        return find(main, type);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
        }
        return null;
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            // the main looper's clock moves on with the wait, for debounced and delayed posts
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    private <T extends AdapterItem> T row(SettingFragment settings, Class<T> type) {
        SettingAdapter adapter = (SettingAdapter) ((ListView) settings.getView().findViewById(R.id.list_view)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (type.isInstance(adapter.getItemAt(i))) return type.cast(adapter.getItemAt(i));
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void permanentNotificationToggleAndPersistTime() throws Exception {
        SettingFragment settings = open(main, SettingFragment.class);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        row(settings, ToggleSettingItem.class).setCheckedAndNotify(true, true);
        assertTrue(data.isPermanentNotificationEnabled());
        waitFor(() -> shadowOf(nm).getNotification(Integer.MAX_VALUE - 2) != null);
        row(settings, ToggleSettingItem.class).setCheckedAndNotify(false, true);
        assertNull(shadowOf(nm).getNotification(Integer.MAX_VALUE - 2));

        data.setNotificationPersistTime(3);
        long now = System.currentTimeMillis();
        save("Old", now - 3 * 24 * 3600_000L);
        save("New", now - 3600_000L);
        row(settings, SpinnerSettingItem.class).setValueAndNotify(0, true);
        assertEquals(0, data.getNotificationPersistTime());
        // with the longest period again, only what the cleanup left is listed
        data.setNotificationPersistTime(3);
        waitFor(() -> data.getAllRecords().toBlocking().single().size() == 1);
        assertEquals("New", data.getAllRecords().toBlocking().single().get(0).getTitle());
    }

    private void save(String title, long time) {
        BitmapNotificationRecord record = new BitmapNotificationRecord();
        record.setPackageName("com.example.chat");
        record.setTitle(title);
        record.setContent(title);
        record.setTimestamp(time);
        data.saveRecord(record).toBlocking().single();
    }

    @Test
    public void managerSwitchesSearchesAndResets() throws Exception {
        String unknown = app.getString(R.string.unknown_category_key);
        data.saveCategories(Arrays.asList(
                new SmartCategory(1L, "com.nav", "traffic", "Traffic jams", 1, false, 5),
                new SmartCategory(2L, "com.nav", unknown, "Other", 2, false, 1))).toBlocking().single();
        data.saveAppSetting(new AppSettingWithCategories("com.nav", "Navigator", false, 1L, true, true, false)).toBlocking().single();
        data.saveAppSetting(new AppSettingWithCategories("com.mail", "Mailbox", false, 2L, true, true, false)).toBlocking().single();
        Capture capture = new Capture(app);
        capture.install(SHOP);
        // the app's notification is shown in its category, and the app, which has no launcher, is listed
        String shown = capture.post(SHOP, 1, "快递通知", "您的包裹已发货");
        waitFor(() -> data.loadApp(SHOP).toBlocking().single().getHasNotified());

        ManagerFragment manager = open(main, ManagerFragment.class);
        waitFor(() -> manager.filteredList.size() == 3 && group(manager, "com.nav") >= 0 && group(manager, SHOP) >= 0);

        // a category switched off in the list is stored as intercepted
        int group = group(manager, "com.nav");
        AppSettingWithCategories nav = manager.adapter.getSection(group).appInfo;
        int child = nav.getCategoryList().indexOf(nav.findCategory("traffic"));
        manager.adapter.getChildView(group, child, false, null, manager.mExpandableListView)
                .findViewById(R.id.ll_content_container).performClick();
        waitFor(() -> data.loadApp("com.nav").toBlocking().single().findCategory("traffic").getNoticeSetting() == 0);
        // a floated category shows its switch on, also in a row that showed a switched-off one
        View off = manager.adapter.getChildView(group, child, false, null, manager.mExpandableListView);
        int other = nav.getCategoryList().indexOf(nav.findCategory(unknown));
        assertTrue(((CheckBox) manager.adapter.getChildView(group, other, false, off, manager.mExpandableListView)
                .findViewById(R.id.tb_app_setting_normal)).isChecked());

        // switched off, the shop's category hides its next notification
        AppSettingWithCategories shop = manager.adapter.getSection(group(manager, SHOP)).appInfo;
        manager.adapter.getChildView(group(manager, SHOP), shop.getCategoryList().indexOf(shop.findCategory("logistics")),
                false, null, manager.mExpandableListView).findViewById(R.id.ll_content_container).performClick();
        waitFor(() -> data.loadApp(SHOP).toBlocking().single().findCategory("logistics").getNoticeSetting() == 0);
        // CoreLogic's rules take the new setting on a thread of their own, after the save
        Thread.sleep(1000);
        String next = capture.post(SHOP, 2, "快递通知", "您的包裹已签收");
        waitFor(() -> !capture.active(next));
        assertEquals(0, record("您的包裹已签收").getNoticeSetting());
        assertTrue(capture.active(shown));

        EditText search = (EditText) manager.getView().findViewById(R.id.et_search);
        search.setText("Mail");
        waitFor(() -> manager.filteredList.size() == 1);
        assertEquals("com.mail", manager.filteredList.get(0).getPackageName());
        search.setText("");
        waitFor(() -> manager.filteredList.size() == 3);

        manager.showAppSettingMenu(manager.getView());
        manager.popupMenu.getMenu().performIdentifierAction(R.id.menu_reset_default, 0);
        waitFor(() -> data.loadApp("com.nav").toBlocking().single().findCategory(unknown).getNoticeSetting() == 0);
    }

    private BitmapNotificationRecord record(String content) throws Exception {
        BitmapNotificationRecord[] found = new BitmapNotificationRecord[1];
        waitFor(() -> {
            for (BitmapNotificationRecord r : data.getAllRecords().toBlocking().single()) {
                if (content.equals(r.getContent())) found[0] = r;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static int group(ManagerFragment manager, String pkg) {
        for (int g = 0; g < manager.adapter.getGroupCount(); g++) {
            AppInfoWrapper item = manager.adapter.getSection(g);
            if (item != null && item.appInfo != null && pkg.equals(item.appInfo.getPackageName())) return g;
        }
        return -1;
    }

    @Test
    public void floatStyleThemesPagePraiseAndPreview() throws Exception {
        File dir = folder.getRoot();
        StringBuilder themes = new StringBuilder();
        for (int id = 1; id <= 3; id++) {
            themes.append(id).append("\t10\tT").append(id).append("\tblue.png\tblue.png\tblue.png\t#1\t#2\t#3\t#4\t#5\n");
        }
        Files.write(new File(dir, "themes.txt").toPath(), themes.toString().getBytes(StandardCharsets.UTF_8));
        new File(dir, "files").mkdir();
        Files.copy(new File("stubs/server/seed/files/blue.png").toPath(), new File(dir, "files/blue.png").toPath());
        server = ApiServer.start(dir, 0);
        System.setProperty("light.server", server.url());
        AboutFragmentTest.resetClient();

        FloatStyleSettingFragment style = open(main, FloatStyleSettingFragment.class);
        waitFor(() -> !style.loading);
        // moving at the end of the page asks the server for the next themes
        style.mScrollView.scrollTo(0, 10000);
        style.mScrollView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        // the built-in default theme, then the server's three
        waitFor(() -> style.themes != null && style.themes.size() == 4);

        style.themeAdapter.getView(1, null, style.mThemeGrid).findViewById(R.id.rl_theme_info_container).performClick();
        waitFor(() -> ApiClient.getInstance(app).fetchPraiseCounts(Arrays.asList(1)).toBlocking().single()
                .getPairs().get(0).getValue() == 11);

        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) Shadow.extract(wm);
        int base = windows.getViews().size();
        style.themeAdapter.getView(2, null, style.mThemeGrid).findViewById(R.id.iv_background).performClick();
        assertEquals(2, data.getFloatNotificationThemeId());
        waitFor(() -> windows.getViews().size() == base + 1);
        style.mLLMaskLayer.performClick();
        waitFor(() -> windows.getViews().size() == base);

        style.mRadioBottom.performClick();
        assertEquals(2, data.getFloatPosition());
        waitFor(() -> windows.getViews().size() == base + 1);
    }

    @Test
    public void chosenAppsAreSavedAsFloatableAndFloat() throws Exception {
        data.saveAppSetting(new AppSettingWithCategories("com.nav", "Navigator", false, 1L, true, true, false)).toBlocking().single();
        Capture capture = new Capture(app);
        FloatSettingFragment floatSetting = open(main, FloatSettingFragment.class);
        new FloatSettingAppListener(floatSetting).onAddClick();
        waitFor(() -> find(main, AppChooseFragment.class) != null && find(main, AppChooseFragment.class).getView() != null
                && ((RecyclerView) find(main, AppChooseFragment.class).getView().findViewById(R.id.recycler_view)).getAdapter() != null);
        View chooser = find(main, AppChooseFragment.class).getView();
        chooser.findViewById(R.id.cb_choose_all).performClick();
        chooser.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> data.loadApp("com.nav").toBlocking().single().getIsFloatable());
        waitFor(() -> find(main, AppChooseFragment.class) == null);

        // the chosen app's next notification shows in the float window
        capture.post("com.nav", 1, "Turn left", "in 200 m");
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        waitFor(() -> ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().stream().anyMatch(v -> shows(v, "Turn left")));
        // the float window's timed dismiss takes it off the screen again
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString().trim());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * The app's capture path, as the system joins it: the listener service bound to CoreLogic. Apart,
     * as the stub android jar that surefire scans test classes with has no listener service.
     */
    static class Capture {
        final Application app;
        final CoreLogic core;
        final NotificationListenerService listener;

        Capture(Application app) {
            this.app = app;
            Fresco.initialize(app);
            Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                    new ComponentName(app, NotificationListenerService.class).flattenToString());
            core = Robolectric.buildService(CoreLogic.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreLogic.class), core.onBind(null));
            listener = Robolectric.buildService(NotificationListenerService.class).create().get();
            ShadowLooper.idleMainLooper();
        }

        void install(String pkg) throws Exception {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
            core.onStartCommand(new Intent("action_package_installed").putExtra("extra_package_name", pkg), 0, 1);
            waitFor(() -> DataManager.getInstance(app).loadApp(pkg).toBlocking().single() != null);
        }

        /** Posts a notification from pkg to the listener, active in the bar, and gives its key. */
        String post(String pkg, int id, String title, String text) {
            Notification n = new Notification.Builder(app).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title).setContentText(text).build();
            n.contentView = Notification.Builder.recoverBuilder(app, n).createContentView();
            StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, "tag", Process.myUid(), 0, 0,
                    n, Process.myUserHandle(), System.currentTimeMillis());
            String key = shadowOf(listener).addActiveNotification(sbn);
            listener.onNotificationPosted(sbn);
            return key;
        }

        boolean active(String key) {
            for (StatusBarNotification sbn : listener.getActiveNotifications()) {
                if (sbn.getKey().equals(key)) return true;
            }
            return false;
        }
    }

    @After
    public void tearDown() throws Exception {
        // ButterKnife's click debouncing is shared by all views: let it take taps again
        ShadowLooper.idleMainLooper();
        if (server != null) {
            server.stop();
            System.clearProperty("light.server");
            AboutFragmentTest.resetClient();
        }
    }

    @Test
    public void shareHandsThePageToEachTarget() throws Exception {
        for (String pkg : new String[]{"com.tencent.mm", "com.sina.weibo"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        int[] targets = {R.id.ll_share_wechat_session, R.id.ll_share_wechat_community,
                R.id.ll_share_qq_session, R.id.ll_share_sina_weibo};
        for (int target : targets) {
            main.showShareFragment();
            waitFor(() -> find(main, ShareFragment.class) != null && find(main, ShareFragment.class).getView() != null);
            find(main, ShareFragment.class).getView().findViewById(target).performClick();
            waitFor(() -> find(main, ShareFragment.class) == null);
        }
        List<Object> weibo = com.sina.weibo.sdk.api.a.l.SENT;
        assertEquals(PAGE, ((f) weibo.get(weibo.size() - 1)).b.c.a);
        Bundle qq = Tencent.SHARED.get(Tencent.SHARED.size() - 1);
        assertEquals(PAGE, qq.getString("targetUrl"));
        int n = WXAPIFactory.SENT.size();
        SendMessageToWX.Req session = (SendMessageToWX.Req) WXAPIFactory.SENT.get(n - 2);
        SendMessageToWX.Req moments = (SendMessageToWX.Req) WXAPIFactory.SENT.get(n - 1);
        assertEquals(0, session.scene);
        assertEquals(1, moments.scene);
        assertEquals(PAGE, moments.message.mediaObject.webpageUrl);
    }
}
