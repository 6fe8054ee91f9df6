package com.evrivik.rom;

import android.content.Context;

import com.evrivik.lib.core.setting.PermissionItemSink;

/**
 * A Meizu phone whose build is not Flyme: the platform's notification listener page only.
 */
public class MeizuRom extends RomBase {

    public MeizuRom(Context context) {
        super(context);
    }

    @Override
    public String getRomName() {
        return "meizu";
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
