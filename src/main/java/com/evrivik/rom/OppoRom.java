package com.evrivik.rom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.ActivityLaunchBuilder;
import com.evrivik.accessibility.action.CheckableActionBuilder;
import com.evrivik.accessibility.action.SwitchActionBuilder;
import com.evrivik.accessibility.action.TextClickActionBuilder;
import com.evrivik.lib.core.setting.PermissionItem;
import com.evrivik.lib.core.setting.PermissionItemSink;
import com.evrivik.resources.StringResources;

/**
 * Permission guidance for this ROM family: which settings pages to open and which accessibility
 * steps to run. The choice depends on the ROM version string, which is read once in the
 * constructor.
 */
public class OppoRom extends RomBase {
    /**
     * Only "V2.1", "V3.0" and "V3.0.0" select a page or a step list. Any other value, including
     * null, makes the version-specific items and cards null.
     */
    private String romVersion = null;

    public OppoRom(Context context) {
        super(context);
        this.romVersion = RomUtils.getOppoRomVersion();
    }

    @Override
    public String getRomName() {
        // The version is read again through RomUtils. For example, "V3.0" gives "oppo_V3.0", and a
        // null version gives "oppo_null" through string concatenation.
        return "oppo_" + getOppoVersion();
    }

    private String getOppoVersion() {
        return RomUtils.getOppoRomVersion();
    }

    @Override
    public int getSdkVersion() {
        return 1;
    }

    @Override
    protected void buildSettings(PermissionItemSink permissionList) {
        //NotificationListener
        permissionList.add(2, buildNotificationListenerItem());
        //FloatWindow
        permissionList.add(1, buildFloatWindowItem());
        // These two pages are also added at level 1 with the same title as the float window item.
        // openPermissionPage(1) starts the first level-1 item whose launch does not throw, so
        // these act as alternatives.
        permissionList.add(1, buildAppListItem());
        permissionList.add(1, buildTopItem());
        //startup
        permissionList.add(3, buildStartupItem());
        //PowerManagerItem
        permissionList.add(4, buildPowerManagerItem());
    }

    /**
     * Opens the float-window list in the safecenter package and passes this app's package name
     * under the "packageName" extra.
     */
    private PermissionItem buildFloatWindowItem() {
        PermissionItem item = new PermissionItem(1);
        Intent intent = new Intent();
        intent.setClassName("com.coloros.safecenter",
                "com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity");
        // context is the application context, and starting an activity from a non-activity context
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", context.getPackageName());
        item.setIntent(intent);

        item.setTitle(getStringRes(StringResources.permission_float_view_name));
        item.setDescription(getStringRes(StringResources.permission_float_view_desc));
        return item;
    }

    /**
     * Same title and description as the float window item. Only the target activity in
     * com.oppo.safe differs.
     */
    private PermissionItem buildAppListItem() {
        PermissionItem item = new PermissionItem(1);
        Intent intent = new Intent();
        intent.setClassName("com.oppo.safe", "com.oppo.safe.permission.PermissionAppListActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", context.getPackageName());
        item.setIntent(intent);

        item.setTitle(getStringRes(StringResources.permission_float_view_name));
        item.setDescription(getStringRes(StringResources.permission_float_view_desc));
        return item;
    }

    private PermissionItem buildTopItem() {
        PermissionItem item = new PermissionItem(1);
        Intent intent = new Intent();
        intent.setClassName("com.oppo.safe", "com.oppo.safe.permission.PermissionTopActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", context.getPackageName());
        item.setIntent(intent);

        item.setTitle(getStringRes(StringResources.permission_float_view_name));
        item.setDescription(getStringRes(StringResources.permission_float_view_desc));
        return item;
    }

    /**
     * V2.1 opens the add-trust page in com.oppo.purebackground. V3.0 and V3.0.0 open the power
     * consumption page. Any other version gets no item.
     */
    private PermissionItem buildPowerManagerItem() {
        PermissionItem item = new PermissionItem(4);
        item.setTitle(getStringRes(StringResources.oppo_permission_power_manager_name));
        item.setDescription(getStringRes(StringResources.oppo_permission_power_manager_desc));
        if ("V2.1".equals(romVersion)) {
            Intent intent = new Intent();
            intent.setClassName("com.oppo.purebackground",
                    "com.oppo.purebackground.Purebackground_AddTrust_Activity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            item.setIntent(intent);
        } else if ("V3.0".equals(romVersion) || "V3.0.0".equals(romVersion)) {
            Intent intent = new Intent();
            intent.setClassName("com.coloros.oppoguardelf",
                    "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            item.setIntent(intent);
        } else {
            item = null;
        }
        return item;
    }

    /**
     * V2.1 and V3.0/V3.0.0 open a startup app list of the same name, each in its own package.
     * Other versions get null.
     */
    private PermissionItem buildStartupItem() {
        PermissionItem item = new PermissionItem(3);
        item.setTitle(getStringRes(StringResources.oppo_permission_start_up_name));
        item.setDescription(getStringRes(StringResources.oppo_permission_start_up_desc));
        if ("V2.1".equals(romVersion)) {
            Intent intent = new Intent();
            intent.setClassName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            item.setIntent(intent);
        } else if ("V3.0".equals(romVersion) || "V3.0.0".equals(romVersion)) {
            Intent intent = new Intent();
            intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            item.setIntent(intent);
        } else {
            item = null;
        }
        return item;
    }

    @Override
    public boolean isOpAllowed() {
        // A version of "v1.4.0", in any letter case, counts as allowed without querying app ops.
        // Otherwise the base app-ops check decides.
        return "v1.4.0".equalsIgnoreCase(getOppoVersion()) || super.isOpAllowed();
    }

    @Override
    public boolean isAutoSettingSupported() {
        // Needs a Chinese default locale. RomBase's isAutoSettingSupported always returns false, so
        // the result also needs one of the three supported versions.
        return isChineseLocale() && ("V2.1".equals(romVersion) || "V3.0".equals(romVersion) || "V3.0.0".equals(romVersion)
                || super.isAutoSettingSupported());
    }

    /**
     * Returns null when targetName is null or empty, or when the version is unsupported. Steps run
     * in the order added: open the startup list, then turn on the switch whose row matches
     * targetName. That switch's callback marks the card finished.
     */
    @Override
    public ActionQueue getStartupCard(String targetName) {
        ActionQueue actionQueue = null;
        if (!TextUtils.isEmpty(targetName)) {
            actionQueue = new ActionQueue(getStringRes(StringResources.oppo_permission_start_up_name),
                    getStringRes(StringResources.oppo_permission_start_up_desc));
            if ("V2.1".equals(romVersion)) {
                actionQueue.addAction(new ActivityLaunchBuilder(context)
                        .setPackageName("com.oppo.safe")
                        .setClassName("com.oppo.safe.permission.startup.StartupAppListActivity")
                        .build());

                actionQueue.addAction(new SwitchActionBuilder(context)
                        .setSwitchClassName("com.oppo.widget.OppoSwitch")
                        .setMatchText(targetName)
                        .setExpectedChecked(true)
                        .setInitiallyDone(true)
                        .setCallback(new OppoStartupV21Listener(this, actionQueue))
                        .build());
            } else if ("V3.0".equals(romVersion) || "V3.0.0".equals(romVersion)) {
                actionQueue.addAction(new ActivityLaunchBuilder(context)
                        .setPackageName("com.coloros.safecenter")
                        .setClassName("com.coloros.safecenter.permission.startup.StartupAppListActivity")
                        .build());

                actionQueue.addAction(new SwitchActionBuilder(context)
                        .setMatchText(targetName)
                        .setExpectedChecked(true)
                        .setInitiallyDone(true)
                        .setCallback(new OppoStartupV30Listener(this, actionQueue))
                        .build());
            } else {
                actionQueue = null;
            }
        }
        return actionQueue;
    }

    /**
     * Same null rules as the startup card. Each version's final step carries the callback that
     * marks the card finished.
     */
    @Override
    public ActionQueue getPowerManagerCard(String targetName) {
        ActionQueue actionQueue = null;
        if (!TextUtils.isEmpty(targetName)) {
            actionQueue = new ActionQueue(getStringRes(StringResources.oppo_permission_power_manager_name),
                    getStringRes(StringResources.oppo_permission_power_manager_desc));
            if ("V2.1".equals(romVersion)) {
                actionQueue.addAction(new ActivityLaunchBuilder(context)
                        .setPackageName("com.oppo.purebackground")
                        .setClassName("com.oppo.purebackground.Purebackground_AddTrust_Activity")
                        .build());

                // V2.1: check the row for targetName, then click the confirm text to finish.
                actionQueue.addAction(new CheckableActionBuilder(context)
                        .setMatchText(targetName)
                        .setExpectedChecked(true)
                        .setInitiallyDone(true)
                        .build());

                actionQueue.addAction(new TextClickActionBuilder(context)
                        .setMatchText(getStringRes(StringResources.confirm))
                        .setInitiallyDone(false)
                        .setCallback(new OppoPowerV21Listener(this, actionQueue))
                        .build());
            } else if ("V3.0".equals(romVersion) || "V3.0.0".equals(romVersion)) {
                actionQueue.addAction(new ActivityLaunchBuilder(context)
                        .setPackageName("com.coloros.oppoguardelf")
                        .setClassName("com.coloros.powermanager.fuelgaue.PowerConsumptionActivity")
                        .build());

                // V3.0: tap the color_os_3_0_other entry, then the row for targetName, then set
                // both labelled switches to unchecked.
                actionQueue.addAction(new TextClickActionBuilder(context)
                        .setMatchText(getStringRes(StringResources.color_os_3_0_other))
                        .setInitiallyDone(true)
                        .build());

                actionQueue.addAction(new TextClickActionBuilder(context)
                        .setMatchText(targetName)
                        .setInitiallyDone(true)
                        .build());

                actionQueue.addAction(new SwitchActionBuilder(context)
                        .setMatchText(getStringRes(StringResources.color_os_3_0_background_reeze))
                        .setExpectedChecked(false)
                        .setInitiallyDone(true)
                        .build());

                actionQueue.addAction(new SwitchActionBuilder(context)
                        .setMatchText(getStringRes(StringResources.color_os_3_0_optimize))
                        .setInitiallyDone(false)
                        .setExpectedChecked(false)
                        .setCallback(new OppoPowerV30Listener(this, actionQueue))
                        .build());
            } else {
                actionQueue = null;
            }
        }
        return actionQueue;
    }

    /**
     * Not gated by version, because it uses the platform notification-listener settings action. A
     * card is built for any version whenever targetName is non-empty.
     */
    @Override
    public ActionQueue getNotificationListenerCard(String targetName) {
        ActionQueue actionQueue = null;
        if (!TextUtils.isEmpty(targetName)) {
            actionQueue = new ActionQueue(getStringRes(StringResources.permission_notification_listener_name),
                    getStringRes(StringResources.permission_notification_listener_desc));
            // Check targetName's entry, then click confirm. Confirm's callback finishes the card.
            actionQueue.addAction(new ActivityLaunchBuilder(context)
                    .setAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    .build());
            actionQueue.addAction(new CheckableActionBuilder(context)
                    .setMatchText(targetName)
                    .setExpectedChecked(true)
                    .setInitiallyDone(true)
                    .build());
            actionQueue.addAction(new TextClickActionBuilder(context)
                    .setMatchText(getStringRes(StringResources.confirm))
                    .setInitiallyDone(true)
                    .setCallback(new OppoNotificationListener(this, actionQueue))
                    .build());
        }
        return actionQueue;
    }

    /**
     * V2.1 goes through PermissionTopActivity and taps the float window manager entry before the
     * switch. V3.0 opens the float window list directly.
     */
    @Override
    public ActionQueue getFloatWindowCard(String targetName) {
        ActionQueue actionQueue = null;
        if (!TextUtils.isEmpty(targetName)) {
            actionQueue = new ActionQueue(getStringRes(StringResources.permission_float_view_name),
                    getStringRes(StringResources.permission_float_view_desc));
            if ("V2.1".equals(romVersion)) {
                actionQueue.addAction(new ActivityLaunchBuilder(context)
                        .setPackageName("com.oppo.safe")
                        .setClassName("com.oppo.safe.permission.PermissionTopActivity")
                        .build());

                actionQueue.addAction(new TextClickActionBuilder(context)
                        .setMatchText(getStringRes(StringResources.color_os_2_1_float_window_manager))
                        .setInitiallyDone(true)
                        .build());

                actionQueue.addAction(new SwitchActionBuilder(context)
                        .setSwitchClassName("com.oppo.widget.OppoSwitch")
                        .setMatchText(targetName)
                        .setExpectedChecked(true)
                        .setInitiallyDone(true)
                        .setCallback(new OppoFloatV21Listener(this, actionQueue))
                        .build());
            } else if ("V3.0".equals(romVersion) || "V3.0.0".equals(romVersion)) {
                actionQueue.addAction(new ActivityLaunchBuilder(context)
                        .setPackageName("com.coloros.safecenter")
                        .setClassName("com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity")
                        .build());

                actionQueue.addAction(new SwitchActionBuilder(context)
                        .setMatchText(targetName)
                        .setExpectedChecked(true)
                        .setInitiallyDone(true)
                        .setCallback(new OppoFloatV30Listener(this, actionQueue))
                        .build());
            } else {
                actionQueue = null;
            }
        }
        return actionQueue;
    }
}
