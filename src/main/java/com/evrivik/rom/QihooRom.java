package com.evrivik.rom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evrivik.lib.core.setting.PermissionItem;
import com.evrivik.lib.core.setting.PermissionItemSink;
import com.evrivik.resources.StringResources;

/**
 * Offers settings pages only and no accessibility cards, so every card getter returns the base
 * null.
 */
public class QihooRom extends RomBase {

    public QihooRom(Context context) {
        super(context);
    }

    @Override
    public String getRomName() {
        return RomUtils.getQihooRomName();
    }

    @Override
    public int getSdkVersion() {
        return 1;
    }

    @Override
    protected void buildSettings(PermissionItemSink permissionItem) {
        //NotificationListener
        permissionItem.add(2, buildNotificationListenerItem());

        //FloatWindow
        permissionItem.add(1, buildAppEnterItem());

        // The platform app-details page is added at the same level. openPermissionPage(1) can fall
        // back to it if the vendor page fails to start.
        permissionItem.add(1, buildAppDetailsItem());
    }

    /**
     * The entry activity of the com.qihoo360.mobilesafe package, given this app's name in the
     * "packageName" extra.
     */
    private PermissionItem buildAppEnterItem() {
        PermissionItem item = new PermissionItem(1);
        Intent intent = new Intent();
        intent.setClassName("com.qihoo360.mobilesafe", "com.qihoo360.mobilesafe.ui.index.AppEnterActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", context.getPackageName());
        item.setIntent(intent);

        item.setTitle(getStringRes(StringResources.permission_float_view_name));
        item.setDescription(getStringRes(StringResources.permission_float_view_desc));
        return item;
    }

    private PermissionItem buildAppDetailsItem() {
        PermissionItem item = new PermissionItem(1);
        // APPLICATION_DETAILS_SETTINGS identifies the app by a "package:" URI. The "packageName"
        // extra is added as well.
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" +
                context.getPackageName()));
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.putExtra("packageName", context.getPackageName());
        item.setIntent(localIntent);

        item.setTitle(getStringRes(StringResources.permission_float_view_name));
        item.setDescription(getStringRes(StringResources.permission_float_view_desc));
        return item;
    }
}
