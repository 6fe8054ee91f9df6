package com.evrivik.rom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.evrivik.resources.StringResources;
import com.evrivik.lib.core.setting.PermissionItem;
import com.evrivik.lib.core.setting.PermissionItemSink;

public class MiuiPermissionProvider extends RomBase {

    public MiuiPermissionProvider(Context context) {
        super(context);
    }

    /**
     * Not cached; the version is read again on every call.
     */
    private String getMiuiVersion() {
        return RomUtils.getMiuiVersion();
    }

    @Override
    public String getRomName() {
        // The name includes the version, e.g. a version of "v6" gives "miui_v6".
        return "miui_" + getMiuiVersion();
    }

    @Override
    public int getSdkVersion() {
        return 1;
    }

    @Override
    public void buildSettings(PermissionItemSink sink) {
        // notification listener
        sink.add(2, buildNotificationListenerItem());

        // permission
        sink.add(1, createPermissionItem());
    }

    private PermissionItem createPermissionItem() {
        PermissionItem item = new PermissionItem(1);
        Intent intent;
        // Case-insensitive. v5 uses the standard app details screen for this package. Every other
        // version, including an unknown one, opens the security center permission editor, which
        // takes the package via extra_pkgname.
        if ("v5".equalsIgnoreCase(getMiuiVersion())) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = new Intent();
            ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        item.setIntent(intent);
        item.setTitle(getStringRes(StringResources.permission_float_view_name));
        item.setDescription(getStringRes(StringResources.permission_float_view_desc));
        return item;
    }

    @Override
    public boolean isOpAllowed() {
        // On v4 ops are reported as allowed without asking the base class.
        if ("v4".equalsIgnoreCase(getMiuiVersion())) {
            return true;
        }
        return super.isOpAllowed();
    }
}
