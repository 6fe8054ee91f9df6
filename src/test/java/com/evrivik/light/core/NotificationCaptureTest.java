package com.evrivik.light.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.evrivik.light.R;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * A notification posted to the listener service travels over the service binding into CoreLogic,
 * which records, categorises, hides or floats it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCaptureTest {
    // The bundled category rules sort this app's notifications: "快递" titles are logistics (shown).
    private static final String PKG = "com.example.shop";

    private Application app;
    private CoreLogic core;
    private Object listener;
    private DataManager dm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListenerService.class).flattenToString());
        dm = DataManager.getInstance(app);
        core = Robolectric.buildService(CoreLogic.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CoreLogic.class), core.onBind(null));
        listener = Listener.create();
        idle();

        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.name = "Shop";
        shadowOf(app.getPackageManager()).installPackage(info);
        core.onStartCommand(new Intent("action_package_installed").putExtra("extra_package_name", PKG), 0, 1);
        waitFor(() -> dm.loadApp(PKG).toBlocking().first() != null);
    }

    @After
    public void tearDown() {
        // the float window's timed dismiss takes it off the screen again
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    @Test
    public void shownCategoryKeepsItAndAFloatableAppFloatsIt() throws Exception {
        AppSettingWithCategories setting = dm.loadApp(PKG).toBlocking().first();
        setting.setIsFloatable(true);
        core.saveRule(setting);
        dm.setFloatNotificationEnabled(true);
        waitFor(() -> dm.loadApp(PKG).toBlocking().first().getIsFloatable());

        post("快递通知", "您的包裹已发货");
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        waitFor(() -> findText(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews(), "快递通知"));
        // sorted as logistics, a category that is shown: the notification stays in the bar
        assertEquals(1, Listener.active(listener));
    }

    @Test
    public void recordedWithCategoryAndHiddenCancelledAndCounted() throws Exception {
        dm.setPermanentNotificationEnabled(true);
        post("Hello", "a message no rule knows");
        waitFor(() -> Listener.active(listener) == 0);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(nm).getNotification(Integer.MAX_VALUE - 2) != null
                && findText(showBar(nm), app.getString(R.string.permanent_notifications_content, "1")));
        // a tap on the bar opens the main page: MainActivity reads this action
        assertEquals("ACTION_TO_MAIN_FRAGMENT_FROM_PERMANENT_NOTIFICATION_BAR", shadowOf(
                shadowOf(nm).getNotification(Integer.MAX_VALUE - 2).contentIntent).getSavedIntent().getAction());
        BitmapNotificationRecord record = waitForRecord("Hello");
        assertEquals("a message no rule knows", record.getContent());
        assertEquals(0, record.getNoticeSetting());
        // no rule matched: the app's unknown category, which hides
        assertEquals(SmartCategory.defaultCategory(app, PKG).getCategoryId(), record.getCategoryId());
    }

    @Test
    public void cancelIntentAndUninstall() throws Exception {
        String key = Listener.add(listener, 9, "t", notification("快递通知", "已发货"));
        core.onStartCommand(new Intent("action_cancel_notification")
                .putExtra("extra_notification_key", key)
                .putExtra("extra_package_name", PKG)
                .putExtra("extra_notification_tag", "t")
                .putExtra("extra_notification_id", 9), 0, 2);
        assertEquals(0, Listener.active(listener));

        post("Bye", "hidden and kept");
        waitForRecord("Bye");
        core.onStartCommand(new Intent("action_package_uninstalled").putExtra("extra_package_name", PKG), 0, 3);
        waitFor(() -> dm.loadApp(PKG).toBlocking().first() == null);
        for (BitmapNotificationRecord r : dm.getAllRecords().toBlocking().first()) {
            assertTrue(!PKG.equals(r.getPackageName()));
        }
    }

    private Notification notification(String title, String text) {
        Notification n = new Notification.Builder(app).setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title).setContentText(text).build();
        n.contentView = Notification.Builder.recoverBuilder(app, n).createContentView();
        return n;
    }

    private void post(String title, String text) {
        Listener.post(listener, Listener.add(listener, 7, "tag", notification(title, text)));
    }

    /**
     * Everything that names the listener service's types, apart: the stub android jar that surefire
     * scans the test class with has no NotificationListenerService.
     */
    static class Listener {
        static Object create() {
            return Robolectric.buildService(NotificationListenerService.class).create().get();
        }

        static int active(Object listener) {
            return ((NotificationListenerService) listener).getActiveNotifications().length;
        }

        /** Makes the notification active in the listener, as posted by PKG, and gives its key. */
        static String add(Object listener, int id, String tag, Notification n) {
            StatusBarNotification sbn = new StatusBarNotification(PKG, PKG, id, tag, Process.myUid(), 0, 0,
                    n, Process.myUserHandle(), System.currentTimeMillis());
            return shadowOf((NotificationListenerService) listener).addActiveNotification(sbn);
        }

        static void post(Object listener, String key) {
            for (StatusBarNotification sbn : ((NotificationListenerService) listener).getActiveNotifications()) {
                if (sbn.getKey().equals(key)) ((NotificationListenerService) listener).onNotificationPosted(sbn);
            }
        }
    }

    private BitmapNotificationRecord waitForRecord(String title) throws Exception {
        BitmapNotificationRecord[] found = new BitmapNotificationRecord[1];
        waitFor(() -> {
            for (BitmapNotificationRecord r : dm.getAllRecords().toBlocking().first()) {
                if (PKG.equals(r.getPackageName()) && title.equals(r.getTitle())) found[0] = r;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private List<View> showBar(NotificationManager nm) {
        Notification n = shadowOf(nm).getNotification(Integer.MAX_VALUE - 2);
        return java.util.Collections.singletonList(n.contentView.apply(app, null));
    }

    private static boolean findText(List<View> views, String text) {
        for (View v : views) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                List<View> children = new java.util.ArrayList<>();
                for (int i = 0; i < g.getChildCount(); i++) children.add(g.getChildAt(i));
                if (findText(children, text)) return true;
            }
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.call()) return;
            Thread.sleep(25);
        }
        fail("condition not reached");
    }
}
