package com.evrivik.light.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.ListView;

import com.evrivik.accessibility.auto.setting.engine.AutoSettingManager;
import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.activity.SplashActivity;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.fragment.PermissionSettingFragment;
import com.evrivik.rom.RomFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The one-tap setting screens on an EMUI 4.1 phone in a Chinese locale, reached as the app
 * reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSettingActivityTest {
    private static final String HUAWEI = "com.huawei.systemmanager";

    private final Locale locale = Locale.getDefault();
    private Application app;

    @Before
    public void setUp() {
        Locale.setDefault(Locale.CHINA);
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_4.1");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        AutoSettingManager.getInstance().stop();
        Locale.setDefault(locale);
        ShadowSystemProperties.reset();
        Field field = RomFactory.class.getDeclaredField("romInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void splashOpensItAndTheServiceSetsEveryCardThenFinishGoesHome() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECEIVE_SMS);
        DataManager.getInstance(app).markGuideShown();
        ContentResolver resolver = app.getContentResolver();
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + AutoSettingAccessibilityService.class.getName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AutoSettingActivity.class.getName(), next.getComponent().getClassName());
        AutoSettingActivity activity = Robolectric.buildActivity(AutoSettingActivity.class, next).setup().get();

        activity.findViewById(R.id.bt_auto_setting).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_auto_setting_end).getVisibility());
        ListView list = (ListView) activity.findViewById(R.id.lv_auto_setting_result);
        assertEquals(4, list.getAdapter().getCount());

        // The service hands each window to the engine until every card is set.
        final AccessibilityNodeInfo root = page();
        AutoSettingAccessibilityService service = new AutoSettingAccessibilityService() {
            @Override
            public AccessibilityNodeInfo getRootInActiveWindow() {
                return root;
            }
        };
        service.onServiceConnected();
        for (int i = 0; i < 20; i++) {
            service.onAccessibilityEvent(AccessibilityEvent.obtain());
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(DataManager.getInstance(app).hasAutoSetting());
        for (int i = 0; i < 4; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertTrue(String.valueOf(i), ((CheckBox) row.findViewById(R.id.cb_auto_setting_result)).isChecked());
        }

        // Without notification access the user stays; with it, finish goes home.
        View finish = activity.findViewById(R.id.btn_auto_setting_succeed);
        finish.performClick();
        assertEquals(app.getString(R.string.auto_setting_notification_access_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        Settings.Secure.putString(resolver, "enabled_notification_listeners",
                app.getPackageName() + "/.core.NotificationListenerService");
        while (shadowOf(app).getNextStartedActivity() != null) { }
        finish.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checklistOpensAnItemsPageAndTheButtonStartsAutoSetting() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionSettingFragment fragment = new PermissionSettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = (ListView) fragment.getView().findViewById(R.id.lv_permission_setting);
        assertEquals(4, list.getAdapter().getCount());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(app).getNextStartedActivity().getAction());

        // With the service off, the auto setting opens the accessibility settings and the guide.
        View button = fragment.getView().findViewById(R.id.btn_auto_setting);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AutoSettingActivity.class.getName(), intent.getComponent().getClassName());
        AutoSettingActivity activity = Robolectric.buildActivity(AutoSettingActivity.class, intent).create().get();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_auto_setting_end).getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(AutoSettingGuideActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A page with the app's row holding each switch the cards look for, and the confirm and allow buttons. */
    private AccessibilityNodeInfo page() {
        AccessibilityNodeInfo root = node(null, null, false);
        AccessibilityNodeInfo row = node(null, null, false);
        shadowOf(row).addChild(node(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString(), null, false));
        for (String id : new String[] {"android:id/switchWidget", HUAWEI + ":id/addview_app_item_button",
                HUAWEI + ":id/startupmgr_app_list_item_switch", HUAWEI + ":id/switcher"}) {
            shadowOf(row).addChild(node(null, id, true));
        }
        shadowOf(root).addChild(row);
        shadowOf(root).addChild(node(app.getString(R.string.confirm), null, false));
        shadowOf(root).addChild(node(app.getString(R.string.allow), null, false));
        return root;
    }

    private AccessibilityNodeInfo node(String text, String id, boolean isSwitch) {
        final AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName(HUAWEI);
        node.setText(text);
        node.setViewIdResourceName(id);
        node.setCheckable(isSwitch);
        node.setClickable(text != null || isSwitch);
        shadowOf(node).setOnPerformActionListener(new ShadowAccessibilityNodeInfo.OnPerformActionListener() {
            @Override
            public boolean onPerformAccessibilityAction(int action, android.os.Bundle arguments) {
                node.setChecked(!node.isChecked());
                return true;
            }
        });
        return node;
    }
}
