package com.evrivik.rom;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Tells the vendor ROM from the build's system properties and Build fields.
 */
public class RomUtils {
    private static final String KEY_MIUI_VERSION = "ro.miui.ui.version.name";
    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
    private static final String KEY_OPPO_ROM_VERSION = "ro.build.version.opporom";
    private static final String KEY_DISPLAY_ID = "ro.build.display.id";

    /**
     * android.os.SystemProperties.get(key) through reflection, as the class is hidden; null when
     * the property is empty or cannot be read.
     */
    static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return TextUtils.isEmpty(value) ? null : value;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isMiui() {
        return getMiuiVersion() != null;
    }

    /** For example "V6". */
    public static String getMiuiVersion() {
        return getSystemProperty(KEY_MIUI_VERSION);
    }

    public static boolean isEmui() {
        return getEmuiVersion() != null;
    }

    /** For example "EmotionUI_4.0". */
    public static String getEmuiVersion() {
        return getSystemProperty(KEY_EMUI_VERSION);
    }

    public static boolean isOppo() {
        return getOppoRomVersion() != null;
    }

    /** For example "V3.0". */
    public static String getOppoRomVersion() {
        return getSystemProperty(KEY_OPPO_ROM_VERSION);
    }

    public static boolean isFlyme() {
        String display = getSystemProperty(KEY_DISPLAY_ID);
        if (display == null) {
            display = Build.DISPLAY;
        }
        return display != null && display.toLowerCase(Locale.US).contains("flyme");
    }

    public static boolean isMeizu() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isQihoo() {
        return "360".equals(Build.MANUFACTURER) || "qiku".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** "qihoo_" and the build's display id. */
    public static String getQihooRomName() {
        return "qihoo_" + Build.DISPLAY;
    }
}
