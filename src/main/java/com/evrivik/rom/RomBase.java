package com.evrivik.rom;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

import com.evrivik.lib.core.setting.PermissionItem;
import com.evrivik.lib.core.setting.PermissionItemSink;
import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.resources.StringResources;

/**
 * Subclasses supply per-level permission items through buildSettings and may override the cards,
 * which default to null here.
 */
public abstract class RomBase {
    protected static final String TAG = RomBase.class.getSimpleName();

    protected PermissionItemSink settingList = null;

    protected Context context;

    protected abstract void buildSettings(PermissionItemSink permissionList);

    public RomBase(Context context) {
        // Holds the application context so the instance keeps no activity alive. Every intent
        // started from it therefore needs FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
    }

    public abstract String getRomName();

    public abstract int getSdkVersion();

    public boolean openDefaultPermission() {
        return openPermissionPage(1);
    }

    /**
     * Starts the first item at this level with a non-null intent that launches without throwing.
     * Failures such as a missing vendor activity are logged, and the next item is tried. Returns
     * false for no items or when none start.
     */
    public boolean openPermissionPage(int level) {
        List<PermissionItem> settingList = getSettingList().getItems(level);
        if (settingList == null || settingList.isEmpty()) {
            return false;
        }
        for (PermissionItem permissionItem : settingList) {
            try {
                Intent intent = permissionItem.getIntent();
                if (intent != null) {
                    context.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                Log.d(TAG, "openSystemSettings Exception", e);
            }
        }
        return false;
    }

    public PermissionItemSink getSettingList() {
        if (settingList == null) {
            synchronized (RomBase.class) {
                // buildSettings fills a local sink before it is assigned to settingList.
                PermissionItemSink tempList = new PermissionItemSink();
                buildSettings(tempList);
                settingList = tempList;
            }
        }
        return settingList;
    }

    protected PermissionItem buildNotificationListenerItem() {
        PermissionItem item = new PermissionItem(2);
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 22) {
        } else {
        }
        intent.setAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        item.setIntent(intent);

        item.setTitle(getStringRes(StringResources.permission_notification_listener_name));
        item.setDescription(getStringRes(StringResources.permission_notification_listener_desc));
        return item;
    }

    public ActionQueue getStartupCard(String targetName) {
        return null;
    }

    public ActionQueue getPowerManagerCard(String targetName) {
        return null;
    }

    public ActionQueue getNotificationListenerCard(String targetName) {
        return null;
    }

    public ActionQueue getFloatWindowCard(String targetName) {
        return null;
    }

    public boolean isAutoSettingSupported() {
        return false;
    }

    public boolean isOpAllowed() {
        // AppOpsManager exists only from API 19, so older releases report false.
        if (Build.VERSION.SDK_INT < 19) {
            return false;
        }

        return noteOp(24);
    }

    /**
     * Calls the hidden noteOp(int) by reflection. A result of 0 is AppOpsManager.MODE_ALLOWED. Any
     * reflection or invocation failure leaves the answer false.
     */
    @TargetApi(19)
    private boolean noteOp(int op) {
        boolean isAllowed = false;

        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Method noteOpMethod = appOpsManager.getClass().getDeclaredMethod("noteOp", int.class);
            int result = (((Integer) noteOpMethod.invoke(appOpsManager, op)).intValue());
            isAllowed = result == 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isAllowed;
    }

    public boolean isNotificationListenerEnabled() {
        String pkgName = context.getPackageName();
        // This setting holds colon-separated flattened component names, for example
        // "pkg/.Svc:other/.Svc".
        final String flat = Settings.Secure.getString(context.getContentResolver(),
                "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    // Matching is by package only, so any listener service of this app counts.
                    // Entries that fail to unflatten are skipped.
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isChineseLocale() {
        // Compares only the language code, so every Chinese region matches.
        return Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage());
    }

    protected String getStringRes(int id) {
        return context.getResources().getString(id);
    }

    @Override
    public String toString() {
        return "Rom{" +
                "RomName=" + getRomName() +
                ", RomSdkVersion=" + getSdkVersion() +
                '}';
    }
}
