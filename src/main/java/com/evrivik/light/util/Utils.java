/*
 * Stateless helpers used across the app. They cover null-safe list and array checks, platform
 * version and screen queries, and analytics wrappers around StatService. They also cover network
 * state, device identifiers guarded by the READ_PHONE_STATE permission, package and signature
 * queries, and small numeric helpers for interpolation, progress and colour darkness.
 * extractBracketedTexts exposes BracketTextSubscriber as an Observable. Many methods read system
 * services or resources on each call, with no caching.
 */
package com.evrivik.light.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.evrivik.light.R;
import com.tencent.stat.StatService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;

public class Utils {

    public static boolean isListEmpty(List list) {
        return null == list || 0 == list.size();
    }

    public static boolean isValidIndex(List list, int index) {
        // A null or empty list is never valid. Otherwise the index must be in 0..size-1.
        return !isListEmpty(list) && (index >= 0 && index < list.size());
    }

    /**
     * Exact negation of isListEmpty, written out directly.
     */
    public static boolean isListNotEmpty(List list) {
        return null != list && 0 != list.size();
    }

    public static boolean isArrayEmpty(Object[] array) {
        return null == array || 0 == array.length;
    }

    public static boolean isJellyBeanMr2OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static int getDisplayHeight(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    /**
     * Reads the framework's status_bar_height dimension in pixels; gives 0 when the resource is
     * absent.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * -1 appears only if getIdentifier throws; an unknown name makes getIdentifier itself return
     * 0.
     */
    public static int getResourceId(Context context, String resourceName, String type) {
        int id = -1;
        try {
            id = context.getResources().getIdentifier(resourceName, type, context.getPackageName());
        } catch (Exception ex) {
            LogUtils.logWarnWithThrowable("Exception", ex);
        }
        return id;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void installApk(Context context, String filename) {
        installApkFile(context, new File(filename));
    }

    /**
     * Hands the file to the package installer through ACTION_VIEW with the APK MIME type. NEW_TASK
     * lets a non-activity Context start it.
     */
    public static void installApkFile(Context context, File file) {
        if (file.exists() || file.isDirectory()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Looks for a process with this pid whose name equals this package name among those
     * ActivityManager reports. A null list gives false.
     */
    public static boolean isAppForeground(Context context) {
        int myPid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (null != appProcesses) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.pid == myPid && appProcess.processName.equals(context.getPackageName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Each track method logs to the mta_event tag before forwarding to StatService; this one
     * passes "" as the event argument.
     */
    public static void trackEvent(Context context, String eventId) {
        Log.v("mta_event", "event:" + eventId);
        StatService.trackCustomEvent(context, eventId, "");
    }

    public static void trackKVEvent(Context context, String eventId, Properties p) {
        Log.v("mta_event", "event:" + eventId);
        StatService.trackCustomKVEvent(context, eventId, p);
    }

    public static void trackBeginPage(Context context, String pageId) {
        Log.v("mta_event", "beginPage:" + pageId);
        StatService.trackBeginPage(context, pageId);
    }

    public static void trackEndPage(Context context, String pageId) {
        Log.v("mta_event", "endPage:" + pageId);
        StatService.trackEndPage(context, pageId);
    }

    /**
     * True if any character lies in U+4E00 to U+9FA5, or the text holds a full-width bracket or
     * the ideographic full stop. A null text throws.
     */
    public static boolean containsChinese(String text) {
        boolean containsChinese = false;
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(text);
        if (m.find()) {
            containsChinese = true;
        }
        if (text.contains("\u3010") || text.contains("\u3011") || text.contains("\u3002")) {
            containsChinese = true;
        }
        return containsChinese;
    }

    /**
     * Tests only the type of the active network, while isNetworkConnected also checks isConnected.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager conMan = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMan.getActiveNetworkInfo();

        boolean isWifiConnected = false;
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                isWifiConnected = true;
            }
        }

        return isWifiConnected;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager conMan = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMan.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Forces full alpha, then measures the straight-line RGB distance from black; under 180 counts
     * as dark. For example, 0x404040 gives about 110.9 (dark), and 0x808080 gives about 221.7
     * (light).
     */
    public static boolean isDarkColor(int color) {
        color |= 0xFF000000;
        int diffX = Color.red(Color.BLACK) - Color.red(color);
        int diffY = Color.green(Color.BLACK) - Color.green(color);
        int diffZ = Color.blue(Color.BLACK) - Color.blue(color);

        double distance = Math.sqrt(diffX * diffX + diffY * diffY + diffZ * diffZ);

        return distance < 180;
    }

    /**
     * Returns "" without a Context or without READ_PHONE_STATE. Otherwise it passes the
     * TelephonyManager value through, which may be null.
     */
    public static String getDeviceId2(Context context) {
        if (context == null) {
            return "";
        }

        if (android.support.v4.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        String deviceId = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        deviceId = tm.getDeviceId();
        return deviceId;
    }

    public static String getSimSerialNumber2(Context context) {
        if (context == null) {
            return "";
        }

        if (android.support.v4.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        String ccid = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        ccid = tm.getSimSerialNumber();
        return ccid;
    }

    /**
     * Performs the same lookup as getDeviceId2 and returns the same value.
     */
    public static String getImei(Context context) {
        if (context == null) {
            return "";
        }

        if (android.support.v4.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        String deviceId = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        deviceId = tm.getDeviceId();
        return deviceId;
    }

    public static String getSubscriberId2(Context context) {
        if (context == null) {
            return "";
        }

        if (android.support.v4.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        String imsi = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        imsi = tm.getSubscriberId();
        // Among the identifier getters here, only this one maps a null result to "".
        if (imsi == null) {
            imsi = "";
        }
        return imsi;
    }

    /**
     * Returns "" if the Wi-Fi service or its connection info cannot be read; otherwise returns the
     * reported address as is.
     */
    public static String getMacAddress(Context context) {
        if (context == null) {
            return "";
        }

        WifiManager wifiManager = null;
        WifiInfo wifiInfo = null;
        String macAddress = "";
        try {
            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Throwable ex) {
            LogUtils.logWarnWithThrowable("Exception", ex);
        }

        if (wifiInfo == null) {
            return macAddress;
        }

        macAddress = wifiInfo.getMacAddress();
        return macAddress;
    }

    /**
     * A missing package falls back to the current time, so the caller still gets a timestamp.
     */
    public static long getLastUpdateTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS).lastUpdateTime;
        } catch(PackageManager.NameNotFoundException ex) {
            LogUtils.logWarnWithThrowable("Exception", ex);
        }

        return System.currentTimeMillis();
    }

    /**
     * Returns null when no signature text is available; otherwise returns the result of j.a on
     * that text.
     */
    public static String getSignatureMd5(Context context) {
        String base = getSignatureChars(context);
        if (!TextUtils.isEmpty(base)) {
            return com.sina.weibo.sdk.d.j.a(base);
        }

        return null;
    }

    /**
     * Joins toCharsString of every signature in array order. The result is null when the array is
     * empty or the package lookup throws.
     */
    public static String getSignatureChars(Context context) {
        String signatureChars = null;
        try {
            String pkgname = context.getPackageName();
            PackageInfo pi = context.getPackageManager().getPackageInfo(pkgname, PackageManager.GET_SIGNATURES);

            Signature[] signatures = pi.signatures;
            if (!isArrayEmpty(signatures)) {
                StringBuilder sb = new StringBuilder();
                for (Signature signature: signatures) {
                    sb.append(signature.toCharsString());
                }

                signatureChars = sb.toString();
            }

        } catch (Exception ex) {
            LogUtils.logWarnThrowable(ex);
        }

        return signatureChars;
    }

    /**
     * A null stream is ignored, and a failure on close is logged rather than rethrown.
     */
    public static void closeQuietly(InputStream is) {
        if (null != is) {
            try {
                is.close();
            } catch (IOException ex) {
                LogUtils.logWarnThrowable(ex);
            }
        }
    }

    /**
     * Starts from the framework's config_showNavigationBar flag. The qemu.hw.mainkeys system
     * property, read by reflection, then overrides it: "1" means no bar and "0" means a bar. Any
     * other value or a reflection failure keeps the resource value.
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;

        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId > 0) {
            hasNavigationBar = res.getBoolean(resourceId);
        }

        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navState = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navState)) {
                hasNavigationBar = false;
            } else if ("0".equals(navState)) {
                hasNavigationBar = true;
            }

        } catch (Exception ex) {
            LogUtils.logError(ex);
        }

        return hasNavigationBar;
    }

    /**
     * A package counts as installed only if it exposes a launcher activity; any exception leaves
     * the result false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageMgr = context.getPackageManager();
        boolean installed = false;
        try {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mainIntent.setPackage(packageName);

            List pkgAppsList = packageMgr.queryIntentActivities(mainIntent, 0);
            if (!isListEmpty(pkgAppsList)) {
                installed = true;
            }
        } catch (Exception ex) {}

        return installed;
    }

    /**
     * Each subscription runs BracketTextSubscriber.call again and rescans the text.
     */
    public static Observable<String> extractBracketedTexts(String text) {
        return Observable.create(new BracketTextSubscriber(text));
    }

    /**
     * Upper-cases the first character of what a_2.a returns for the name's first character. The
     * result is '#' when the name is empty or that character is not an ASCII letter.
     */
    public static char getIndexLetter(String name) {
        char l = '#';
        if (!TextUtils.isEmpty(name)) {
            String pinyin = com.a.a.a.a_2.a(name.charAt(0));
            char ch = pinyin.charAt(0);
            if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')) {
                l = Character.toUpperCase(ch);
            }
        }
        return l;
    }

    /**
     * Percent 0 gives start and 100 gives end, rounded to the nearest int. For example, start 10,
     * end 20 and percent 25 give 12.5, which rounds to 13.
     */
    public static int interpolate(int start, int end, int percent) {
        final double ratio = percent / 100.0;
        return Math.round((float) (start + ratio * (end - start)));
    }

    /**
     * Inverse of interpolate: start 10, end 20 and current 13 give 30. With start equal to end,
     * the division yields NaN (rounds to 0) or an infinity (rounds to Integer.MAX_VALUE or
     * MIN_VALUE).
     */
    public static int computeProgress(int start, int end, int current) {
        return Math.round((float) ((current - start) * 100.0 / (end - start)));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
     */
    public static void dialNumber(Context context, String number) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));

        context.startActivity(intent);
    }

    /**
     * Compares localized scene names case-insensitively and maps them to 1 to 5 for bank, express,
     * travel, hotel and movie. An empty or unknown name gives 0.
     */
    public static int getCardScene(Context context, String scene) {
        int sceneType = 0;

        if (!TextUtils.isEmpty(scene)) {

            if (context.getString(R.string.card_scene_name_bank).equalsIgnoreCase(scene)) {
                sceneType = 1;
            } else if (context.getString(R.string.card_scene_name_express).equalsIgnoreCase(scene)) {
                sceneType = 2;
            } else if (context.getString(R.string.card_scene_name_travel).equalsIgnoreCase(scene)) {
                sceneType = 3;
            } else if (context.getString(R.string.card_scene_name_hotel).equalsIgnoreCase(scene)) {
                sceneType = 4;
            } else if (context.getString(R.string.card_scene_name_movie).equalsIgnoreCase(scene)) {
                sceneType = 5;
            }
        }

        return sceneType;
    }

    /**
     * Uses a different numbering: bank 0, express 1, travel 2, movie 3, hotel 4. Bank and unknown
     * names both give 0.
     */
    public static int getCardSceneCode(Context context, String scene) {
        int sceneType = 0;

        if (!TextUtils.isEmpty(scene)) {

            if (context.getString(R.string.card_scene_name_bank).equalsIgnoreCase(scene)) {
                sceneType = 0;
            } else if (context.getString(R.string.card_scene_name_express).equalsIgnoreCase(scene)) {
                sceneType = 1;
            } else if (context.getString(R.string.card_scene_name_travel).equalsIgnoreCase(scene)) {
                sceneType = 2;
            } else if (context.getString(R.string.card_scene_name_hotel).equalsIgnoreCase(scene)) {
                sceneType = 4;
            } else if (context.getString(R.string.card_scene_name_movie).equalsIgnoreCase(scene)) {
                sceneType = 3;
            }
        }

        return sceneType;
    }

    /**
     * True only when accessibility is switched on and this package name appears, ignoring case, in
     * the enabled-services list. A missing setting counts as off.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            LogUtils.logVerbose("accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            LogUtils.logVerbose("Error finding setting, default accessibility to not found: "
                    + e.getMessage());
        }
        boolean accessibilityFound = false;
        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                accessibilityFound = settingValue.toLowerCase().contains(
                        context.getPackageName().toLowerCase());
            }
        }

        return accessibilityFound;
    }

    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // Accepts only digits, dots, ASCII commas and full-width commas, so "1,234.5" passes. An
        // empty or null string returns false before this point.
        Pattern pattern = Pattern.compile("[\\d\\.，,]+");

        return pattern.matcher(str).matches();
    }
}
