package com.evrivik.rom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.Intent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.auto.setting.engine.AutoSettingManager;
import com.evrivik.accessibility.auto.setting.engine.ProgressListener;
import com.evrivik.light.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * An EMUI 4.1 phone in a Chinese locale: the ROM's guide and its one-tap setting, driven with
 * node trees made here as the accessibility service would hand them over.
 */
@RunWith(RobolectricTestRunner.class)
public class RomAutoSettingTest {
    private static final String HUAWEI = "com.huawei.systemmanager";

    private final Locale locale = Locale.getDefault();
    private Application app;
    private String appName;
    private final List<String> progress = new ArrayList<>();
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Locale.setDefault(Locale.CHINA);
        app = RuntimeEnvironment.getApplication();
        appName = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
        resetRom();
        AutoSettingManager.getInstance().stop();
        AutoSettingManager.getInstance().setProgressListener(new ProgressListener() {
            @Override
            public void onStepChanged(int currentIndex, int total) {
                progress.add(currentIndex + "/" + total);
            }

            @Override
            public void onFinished() {
                progress.add("finished");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        AutoSettingManager.getInstance().stop();
        Locale.setDefault(locale);
        ShadowSystemProperties.reset();
        resetRom();
    }

    private static void resetRom() throws Exception {
        Field field = RomFactory.class.getDeclaredField("romInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    private void useEmui() {
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_4.1");
    }

    @Test
    public void emuiIsPickedAndItsListOpensThePages() {
        useEmui();
        RomBase rom = RomFactory.getInstance(app);

        assertTrue(rom instanceof EmuiPermissionProvider);
        assertTrue(rom.isAutoSettingSupported());
        assertEquals(3, rom.getSettingList().getItems(1).size());
        assertEquals(app.getString(R.string.emui_permission_power_manager_name),
                rom.getSettingList().getItems(4).get(0).getTitle());

        assertTrue(rom.openPermissionPage(2));
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(app).getNextStartedActivity().getAction());
        // EMUI opens a vendor page only when the phone has it.
        assertFalse(rom.openPermissionPage(3));
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(HUAWEI,
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(HUAWEI,
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                new IntentFilter(Intent.ACTION_MAIN));
        assertTrue(rom.openPermissionPage(3));
        assertEquals("com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyCardRunsToFinished() {
        useEmui();
        AutoSettingManager manager = AutoSettingManager.getInstance();
        manager.init(app);
        List<ActionQueue> results = manager.getResults();
        assertEquals(4, results.size());

        AccessibilityNodeInfo root = page(true);
        manager.handleServiceConnected();
        for (int i = 0; i < 20 && !progress.contains("finished"); i++) {
            manager.handleEvent(null, root);
        }

        assertEquals("[1/4, 2/4, 3/4, 4/4, finished]", progress.toString());
        for (ActionQueue card : results) {
            assertTrue(card.getTitle(), card.getFinished());
        }
        assertEquals("[android:id/switchWidget, " + app.getString(R.string.confirm) + ", "
                + HUAWEI + ":id/addview_app_item_button, " + HUAWEI
                + ":id/startupmgr_app_list_item_switch, " + app.getString(R.string.allow) + ", "
                + HUAWEI + ":id/switcher]", clicks.toString());
        List<String> pages = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            pages.add(intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction());
        }
        assertEquals(4, pages.size());
        assertTrue(pages.toString(), pages.containsAll(java.util.Arrays.asList(
                "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", ".addviewmonitor.AddViewMonitorActivity",
                ".startupmgr.ui.StartupNormalAppListActivity", ".optimize.process.ProtectActivity")));
    }

    @Test
    public void aNodeThatNeverShowsLeavesTheCardUnfinished() {
        useEmui();
        AutoSettingManager manager = AutoSettingManager.getInstance();
        manager.init(app);
        List<ActionQueue> results = manager.getResults();
        AccessibilityNodeInfo root = page(false);
        for (int i = 0; i < 5; i++) {
            manager.handleEvent(null, root);
        }
        assertEquals("[1/4]", progress.toString());
        assertFalse(results.get(0).getFinished());

        // Each card gives up after its time, and the run ends with nothing set.
        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper(AutoSettingManager.QUEUE_TIMEOUT_MS + 1, TimeUnit.MILLISECONDS);
        }
        assertEquals("[1/4, 2/4, 3/4, 4/4, finished]", progress.toString());
        for (ActionQueue card : results) {
            assertFalse(card.getFinished());
        }
        assertTrue(clicks.isEmpty());
    }

    @Test
    public void anUnknownRomGetsTheDefaultAndNoAutoSetting() {
        RomBase rom = RomFactory.getInstance(app);

        assertTrue(rom instanceof DefaultRom);
        assertFalse(rom.isAutoSettingSupported());
        assertNull(rom.getSettingList().getItems(1));
        assertNotNull(rom.getSettingList().getItems(2));
        AutoSettingManager.getInstance().init(app);
        assertTrue(AutoSettingManager.getInstance().getResults().isEmpty());
    }

    /**
     * A settings page: a row with the app's name and one switch of each id the cards look for,
     * plus the confirm and allow buttons. Without the row, the app is not on the page.
     */
    private AccessibilityNodeInfo page(boolean withAppRow) {
        AccessibilityNodeInfo root = node(null, null, false);
        if (withAppRow) {
            AccessibilityNodeInfo row = node(null, null, false);
            ShadowAccessibilityNodeInfo shadowRow = shadowOf(row);
            shadowRow.addChild(node(appName, null, false));
            shadowRow.addChild(node(null, "android:id/switchWidget", true));
            shadowRow.addChild(node(null, HUAWEI + ":id/addview_app_item_button", true));
            shadowRow.addChild(node(null, HUAWEI + ":id/startupmgr_app_list_item_switch", true));
            shadowRow.addChild(node(null, HUAWEI + ":id/switcher", true));
            shadowOf(root).addChild(row);
        }
        shadowOf(root).addChild(node(app.getString(R.string.confirm), null, false));
        shadowOf(root).addChild(node(app.getString(R.string.allow), null, false));
        return root;
    }

    private AccessibilityNodeInfo node(final String text, final String id, boolean isSwitch) {
        final AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName(HUAWEI);
        node.setText(text);
        node.setViewIdResourceName(id);
        node.setCheckable(isSwitch);
        node.setClickable(text != null || isSwitch);
        shadowOf(node).setOnPerformActionListener(new ShadowAccessibilityNodeInfo.OnPerformActionListener() {
            @Override
            public boolean onPerformAccessibilityAction(int action, android.os.Bundle arguments) {
                clicks.add(id != null ? id : text);
                node.setChecked(!node.isChecked());
                return true;
            }
        });
        return node;
    }
}
