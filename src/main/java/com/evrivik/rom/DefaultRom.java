package com.evrivik.rom;

import android.content.Context;

import com.evrivik.lib.core.setting.PermissionItemSink;

/**
 * Any ROM without a vendor guide: only the platform's notification listener page, and no auto
 * setting.
 */
public class DefaultRom extends RomBase {

    public DefaultRom(Context context) {
        super(context);
    }

    @Override
    public String getRomName() {
        return "default";
    }

    @Override
    public int getSdkVersion() {
        return 1;
    }

    @Override
    protected void buildSettings(PermissionItemSink permissionList) {
        //NotificationListener
        permissionList.add(2, buildNotificationListenerItem());
    }
}
