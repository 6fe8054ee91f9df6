package com.evrivik.rom;

import android.content.Context;
import android.content.Intent;

import com.evrivik.resources.StringResources;
import com.evrivik.lib.core.setting.PermissionItem;
import com.evrivik.lib.core.setting.PermissionItemSink;

/**
 * Provider for the flyme ROM. It registers a notification listener item and a single type 1
 * security item, with no version checks.
 */
public class FlymePermissionProvider extends RomBase {

    public FlymePermissionProvider(Context context) {
        super(context);
    }

    @Override
    public String getRomName() {
        return "flyme";
    }

    @Override
    public int getSdkVersion() {
        return 1;
    }

    @Override
    public void buildSettings(PermissionItemSink sink) {
        // notification listener
        sink.add(2, buildNotificationListenerItem());

        // security
        sink.add(1, createSecurityItem());
    }

    /**
     * Uses an implicit action instead of a named component. The packageName extra tells the
     * security screen which app to show.
     */
    private PermissionItem createSecurityItem() {
        PermissionItem item = new PermissionItem(1);
        Intent intent = new Intent();
        intent.setAction("com.meizu.safe.security.SHOW_APPSEC");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", context.getPackageName());
        item.setIntent(intent);
        item.setTitle(getStringRes(StringResources.permission_float_view_name));
        item.setDescription(getStringRes(StringResources.permission_float_view_desc));
        return item;
    }
}
