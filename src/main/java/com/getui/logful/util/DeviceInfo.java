package com.getui.logful.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.getui.logful.LoggerFactory;

/**
 * Facts about the app and device sent with uploads; an empty value where one cannot be read.
 */
public class DeviceInfo {

    /**
     * The app's package name, sent as "bundle".
     */
    public static String getAppId() {
        Context context = LoggerFactory.getContext();
        return context != null ? context.getPackageName() : "";
    }

    public static String getImei() {
        try {
            TelephonyManager tm = (TelephonyManager) LoggerFactory.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei != null ? imei : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMacAddress() {
        try {
            WifiManager wm = (WifiManager) LoggerFactory.getContext().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            String mac = wm.getConnectionInfo().getMacAddress();
            return mac != null ? mac : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionCode : 0;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    private static PackageInfo packageInfo() {
        try {
            Context context = LoggerFactory.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
