package com.evrivik.light.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evrivik.light.core.CoreLogic;

/**
 * Tells CoreLogic about installed and removed apps, as action_package_installed and
 * action_package_uninstalled with the package name. The removal half of an update is not passed on.
 */
public class PackageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        String action;
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            action = "action_package_installed";
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())
                && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            action = "action_package_uninstalled";
        } else {
            return;
        }
        Intent service = new Intent(context, CoreLogic.class);
        service.setAction(action);
        service.putExtra("extra_package_name", data.getSchemeSpecificPart());
        context.startService(service);
    }
}
