package com.evrivik.rom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;

import com.evrivik.resources.StringResources;
import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.ActivityLaunchBuilder;
import com.evrivik.accessibility.action.CheckableActionBuilder;
import com.evrivik.accessibility.action.SwitchActionBuilder;
import com.evrivik.accessibility.action.TextClickActionBuilder;
import com.evrivik.lib.core.setting.PermissionItem;
import com.evrivik.lib.core.setting.PermissionItemSink;

import java.util.List;

/**
 * Permission provider for the emui ROM. Every branch compares the version string read at
 * construction against exact values. Only EmotionUI_3.0, 3.1, 4.0, 4.0.1 and 4.1 get cards and
 * startup or power items; any other value gets null for those.
 */
public class EmuiPermissionProvider extends RomBase {

    private String emuiVersion;

    public EmuiPermissionProvider(Context context) {
        super(context);

        // Read once here. All checks below use equals on this value, so a null or unlisted version
        // falls through to the else branches.
        emuiVersion = RomUtils.getEmuiVersion();
    }

    @Override
    public String getRomName() {
        return "emui";
    }

    @Override
    public int getSdkVersion() {
        return 1;
    }

    @Override
    public boolean isAutoSettingSupported() {
        // Outside a Chinese locale auto setting is not offered, whatever the version.
        if (!isChineseLocale()) {
            return false;
        }

        // In a Chinese locale these five versions are always supported, and other
        // versions defer to the base class. This list matches the version branches below, so keep
        // the two in step.
        if ("EmotionUI_3.1".equals(emuiVersion) || "EmotionUI_3.0".equals(emuiVersion) || "EmotionUI_4.0".equals(emuiVersion) || "EmotionUI_4.0.1".equals(emuiVersion) || "EmotionUI_4.1".equals(emuiVersion)) {
            return true;
        }

        return super.isAutoSettingSupported();
    }

    /**
     * The first argument is the item type that openPermissionPage later receives. Three items
     * share type 1, and openPermissionPage launches the first one whose activity resolves, so the
     * order they are added here can decide which screen opens.
     */
    @Override
    public void buildSettings(PermissionItemSink sink) {
        // notification listener
        sink.add(2, buildNotificationListenerItem());

        // floating
        sink.add(1, createFloatWindowItem());

        // add view
        sink.add(1, createAddViewItem());

        // notification access
        sink.add(1, createNotificationItem());

        // startup
        sink.add(3, createStartupItem());

        // power manager
        sink.add(4, createPowerManagerItem());
    }

    /**
     * Type 1 item for the per-app permission screen, which receives this app's package name in the
     * packageName extra.
     */
    private PermissionItem createFloatWindowItem() {
        PermissionItem item = new PermissionItem(1);
        Intent intent = new Intent();
        intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.SingleAppActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", context.getPackageName());
        item.setIntent(intent);
        item.setTitle(getStringRes(StringResources.permission_float_view_name));
        item.setDescription(getStringRes(StringResources.permission_float_view_desc));
        return item;
    }

    /**
     * Type 1 item for the add-view monitor screen, which also receives this app's package name.
     */
    private PermissionItem createAddViewItem() {
        PermissionItem item = new PermissionItem(1);
        Intent intent = new Intent();
        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", context.getPackageName());
        item.setIntent(intent);
        item.setTitle(getStringRes(StringResources.permission_float_view_name));
        item.setDescription(getStringRes(StringResources.permission_float_view_desc));
        return item;
    }

    /**
     * This is the same screen the 3.0 float-window card launches. The tab extra is passed as 2.
     */
    private PermissionItem createNotificationItem() {
        PermissionItem item = new PermissionItem(1);
        Intent intent = new Intent();
        intent.setClassName("com.huawei.systemmanager", "com.huawei.notificationmanager.ui.NotificationManagmentActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", context.getPackageName());
        intent.putExtra("tab", 2);
        item.setIntent(intent);
        item.setTitle(getStringRes(StringResources.permission_float_view_name));
        item.setDescription(getStringRes(StringResources.permission_float_view_desc));
        return item;
    }

    /**
     * Returns null on any version outside the five listed, so the sink gets a null type 4 item
     * there.
     */
    private PermissionItem createPowerManagerItem() {
        PermissionItem item = null;
        if ("EmotionUI_3.1".equals(emuiVersion) || "EmotionUI_3.0".equals(emuiVersion) || "EmotionUI_4.0".equals(emuiVersion) || "EmotionUI_4.0.1".equals(emuiVersion) || "EmotionUI_4.1".equals(emuiVersion)) {
            item = new PermissionItem(4);
            Intent intent = new Intent();
            intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Unlike the type 1 items, this intent carries no packageName extra.
            item.setIntent(intent);
            item.setTitle(getStringRes(StringResources.emui_permission_power_manager_name));
            item.setDescription(getStringRes(StringResources.emui_permission_power_manager_desc));
        }
        return item;
    }

    /**
     * Title and description are set first, but the item becomes null on unlisted versions. Each
     * version range opens a different screen: boot start on 3.x, the permission manager main page
     * on 4.0 and 4.0.1, and the startup list on 4.1.
     */
    private PermissionItem createStartupItem() {
        PermissionItem item = new PermissionItem(3);
        item.setTitle(getStringRes(StringResources.emui_permission_start_up_name));
        item.setDescription(getStringRes(StringResources.emui_permission_start_up_desc));
        if ("EmotionUI_3.1".equals(emuiVersion) || "EmotionUI_3.0".equals(emuiVersion)) {
            Intent intent = new Intent();
            intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            item.setIntent(intent);
        } else if ("EmotionUI_4.0".equals(emuiVersion) || "EmotionUI_4.0.1".equals(emuiVersion)) {
            Intent intent = new Intent();
            intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            item.setIntent(intent);
        } else if ("EmotionUI_4.1".equals(emuiVersion)) {
            Intent intent = new Intent();
            intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            item.setIntent(intent);
        } else {
            item = null;
        }
        return item;
    }

    /**
     * Builds the accessibility action queue for enabling startup. appName is matched as on-screen
     * text. Returns null for a null or empty appName, or for an unlisted version.
     */
    @Override
    public ActionQueue getStartupCard(String appName) {
        ActionQueue card = null;
        if (!TextUtils.isEmpty(appName)) {
            card = new ActionQueue(getStringRes(StringResources.emui_permission_start_up_name), getStringRes(StringResources.emui_permission_start_up_desc));
            if ("EmotionUI_3.1".equals(emuiVersion) || "EmotionUI_3.0".equals(emuiVersion)) {
                card.addAction(new ActivityLaunchBuilder(context).setPackageName("com.huawei.systemmanager").setClassName("com.huawei.systemmanager.optimize.bootstart.BootStartActivity").build());
                // The completion callback is on the last action, so the card is marked finished
                // only after the switch step completes.
                card.addAction(new SwitchActionBuilder(context).setMatchText(appName).setSiblingText("com.huawei.systemmanager:id/boot_app_item_button").setExpectedChecked(true).setInitiallyDone(true).setCallback(new BootStartCallback(this, card)).build());
            } else if ("EmotionUI_4.0".equals(emuiVersion) || "EmotionUI_4.0.1".equals(emuiVersion)) {
                card.addAction(new ActivityLaunchBuilder(context).setPackageName("com.huawei.systemmanager").setClassName("com.huawei.permissionmanager.ui.MainActivity").build());
                // On 4.0 the startup list is reached from the permission manager main page by
                // tapping its entry text first.
                card.addAction(new TextClickActionBuilder(context).setMatchText(getStringRes(StringResources.emui_4_0_start_up_manager)).setInitiallyDone(true).build());
                card.addAction(new SwitchActionBuilder(context).setMatchText(appName).setSiblingText("com.huawei.systemmanager:id/startupmgr_app_list_item_switch").setExpectedChecked(true).setInitiallyDone(true).build());
                // Unlike the earlier steps this one starts as not done, and it carries the
                // callback, so the card finishes only after the confirm tap.
                card.addAction(new TextClickActionBuilder(context).setMatchText(getStringRes(StringResources.confirm)).setInitiallyDone(false).setCallback(new StartupConfirmCallback(this, card)).build());
            } else if ("EmotionUI_4.1".equals(emuiVersion)) {
                card.addAction(new ActivityLaunchBuilder(context).setPackageName("com.huawei.systemmanager").setClassName("com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity").build());
                card.addAction(new SwitchActionBuilder(context).setMatchText(appName).setSiblingText("com.huawei.systemmanager:id/startupmgr_app_list_item_switch").setExpectedChecked(true).setInitiallyDone(true).build());
                card.addAction(new TextClickActionBuilder(context).setMatchText(getStringRes(StringResources.allow)).setInitiallyDone(true).setCallback(new StartupAllowCallback(this, card)).build());
            } else {
                card = null;
            }
        }
        return card;
    }

    @Override
    public ActionQueue getPowerManagerCard(String appName) {
        ActionQueue card = null;
        if (!TextUtils.isEmpty(appName)) {
            card = new ActionQueue(getStringRes(StringResources.emui_permission_power_manager_name), getStringRes(StringResources.emui_permission_power_manager_desc));
            // Both version ranges open the same protect screen and switch id; only the callback
            // class differs between 3.x and 4.x.
            if ("EmotionUI_3.1".equals(emuiVersion) || "EmotionUI_3.0".equals(emuiVersion)) {
                card.addAction(new ActivityLaunchBuilder(context).setPackageName("com.huawei.systemmanager").setClassName("com.huawei.systemmanager.optimize.process.ProtectActivity").build());
                card.addAction(new SwitchActionBuilder(context).setMatchText(appName).setSiblingText("com.huawei.systemmanager:id/switcher").setExpectedChecked(true).setInitiallyDone(true).setCallback(new PowerManagerCallback(this, card)).build());
            } else if ("EmotionUI_4.0".equals(emuiVersion) || "EmotionUI_4.0.1".equals(emuiVersion) || "EmotionUI_4.1".equals(emuiVersion)) {
                card.addAction(new ActivityLaunchBuilder(context).setPackageName("com.huawei.systemmanager").setClassName("com.huawei.systemmanager.optimize.process.ProtectActivity").build());
                card.addAction(new SwitchActionBuilder(context).setMatchText(appName).setSiblingText("com.huawei.systemmanager:id/switcher").setExpectedChecked(true).setInitiallyDone(true).setCallback(new PowerManagerEmui4Callback(this, card)).build());
            } else {
                card = null;
            }
        }
        return card;
    }

    @Override
    public ActionQueue getNotificationListenerCard(String appName) {
        ActionQueue card = null;
        if (!TextUtils.isEmpty(appName)) {
            card = new ActionQueue(getStringRes(StringResources.permission_notification_listener_name), getStringRes(StringResources.permission_notification_listener_desc));
            // 3.x shows a checkbox and 4.x a switch widget, so the action builder and sibling id
            // differ between the two ranges.
            if ("EmotionUI_3.1".equals(emuiVersion) || "EmotionUI_3.0".equals(emuiVersion)) {
                card.addAction(new ActivityLaunchBuilder(context).setAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").build());
                card.addAction(new CheckableActionBuilder(context).setMatchText(appName).setSiblingText("com.android.settings:id/checkbox").setExpectedChecked(true).setInitiallyDone(true).build());
                card.addAction(new TextClickActionBuilder(context).setMatchText(getStringRes(StringResources.confirm)).setInitiallyDone(true).setCallback(new NotificationListenerCallback(this, card)).build());
            } else if ("EmotionUI_4.0".equals(emuiVersion) || "EmotionUI_4.0.1".equals(emuiVersion) || "EmotionUI_4.1".equals(emuiVersion)) {
                card.addAction(new ActivityLaunchBuilder(context).setAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").build());
                card.addAction(new SwitchActionBuilder(context).setMatchText(appName).setSiblingText("android:id/switchWidget").setExpectedChecked(true).setInitiallyDone(true).build());
                card.addAction(new TextClickActionBuilder(context).setMatchText(getStringRes(StringResources.confirm)).setInitiallyDone(true).setCallback(new NotificationListenerEmui4Callback(this, card)).build());
            } else {
                card = null;
            }
        }
        return card;
    }

    @Override
    public ActionQueue getFloatWindowCard(String appName) {
        ActionQueue card = null;
        if (!TextUtils.isEmpty(appName)) {
            card = new ActionQueue(getStringRes(StringResources.permission_float_view_name), getStringRes(StringResources.permission_float_view_desc));
            // 3.0 reaches the add-view list through the notification management screen plus an
            // entry tap. 3.1 and 4.1 open it directly, and 4.0 and 4.0.1 go through the permission
            // manager main page.
            if ("EmotionUI_3.0".equals(emuiVersion)) {
                card.addAction(new ActivityLaunchBuilder(context).setPackageName("com.huawei.systemmanager").setClassName("com.huawei.notificationmanager.ui.NotificationManagmentActivity").build());
                card.addAction(new TextClickActionBuilder(context).setMatchText(getStringRes(StringResources.emui_3_0_float_window_manager)).setInitiallyDone(true).build());
                // This switch step starts as not done, unlike the switch steps in the other
                // branches.
                card.addAction(new SwitchActionBuilder(context).setMatchText(appName).setSiblingText("com.huawei.systemmanager:id/addview_app_item_button").setExpectedChecked(true).setInitiallyDone(false).setCallback(new FloatWindowEmui3Callback(this, card)).build());
            } else if ("EmotionUI_3.1".equals(emuiVersion)) {
                card.addAction(new ActivityLaunchBuilder(context).setPackageName("com.huawei.systemmanager").setClassName("com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity").build());
                card.addAction(new SwitchActionBuilder(context).setMatchText(appName).setSiblingText("com.huawei.systemmanager:id/addview_app_item_button").setExpectedChecked(true).setInitiallyDone(true).setCallback(new FloatWindowEmui31Callback(this, card)).build());
            } else if ("EmotionUI_4.0".equals(emuiVersion) || "EmotionUI_4.0.1".equals(emuiVersion)) {
                card.addAction(new ActivityLaunchBuilder(context).setPackageName("com.huawei.systemmanager").setClassName("com.huawei.permissionmanager.ui.MainActivity").build());
                card.addAction(new TextClickActionBuilder(context).setMatchText(getStringRes(StringResources.emui_4_0_float_window)).setInitiallyDone(true).build());
                card.addAction(new SwitchActionBuilder(context).setMatchText(appName).setSiblingText("com.huawei.systemmanager:id/addview_app_item_button").setExpectedChecked(true).setInitiallyDone(true).setCallback(new FloatWindowEmui4Callback(this, card)).build());
            } else if ("EmotionUI_4.1".equals(emuiVersion)) {
                card.addAction(new ActivityLaunchBuilder(context).setPackageName("com.huawei.systemmanager").setClassName("com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity").build());
                card.addAction(new SwitchActionBuilder(context).setMatchText(appName).setSiblingText("com.huawei.systemmanager:id/addview_app_item_button").setExpectedChecked(true).setInitiallyDone(true).setCallback(new FloatWindowEmui41Callback(this, card)).build());
            } else {
                card = null;
            }
        }
        return card;
    }

    @Override
    public boolean openPermissionPage(int type) {
        // Type 2, the notification listener, goes to the base class. Other types use the items
        // registered in buildSettings.
        if (type == 2) {
            return super.openPermissionPage(type);
        } else {
            List<PermissionItem> items = getSettingList().getItems(type);
            // No registered items for this type means there is nothing to open.
            if (items == null || items.isEmpty()) {
                return false;
            }
            PackageManager pm = context.getPackageManager();
            for (PermissionItem item : items) {
                // Any exception, including one from an intent with no explicit component, is
                // logged and the next item is tried.
                try {
                    final Intent intent = item.getIntent();
                    if (intent != null) {
                        // only launch the first item whose activity exists in the target package
                        final ComponentName componentName = intent.getComponent();
                        // The query is restricted to the target package. The intent is launched
                        // only if a resolved activity has exactly the component's class name, so a
                        // screen absent on this version is skipped.
                        final Intent testIntent = new Intent();
                        testIntent.setPackage(componentName.getPackageName());
                        final List<ResolveInfo> list = pm.queryIntentActivities(testIntent, PackageManager.GET_META_DATA);
                        if (list != null && !list.isEmpty()) {
                            for (ResolveInfo res : list) {
                                if (res.activityInfo != null && TextUtils.equals(res.activityInfo.name, componentName.getClassName())) {
                                    context.startActivity(intent);
                                    return true;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.d(TAG, "openSystemSettings Exception", e);
                }
            }
            // Reached when no item's activity was found or every attempt threw.
            return false;
        }
    }
}
