package com.getui.logful.util;

import android.util.Base64;

import com.getui.logful.LogConstants;

import java.util.UUID;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * UTF-8 bytes of the string; an empty array for null.
     */
    public static byte[] getBytes(String s) {
        return s == null ? new byte[0] : s.getBytes(LogConstants.UTF_8);
    }

    /**
     * 32 hex digits, no dashes.
     */
    public static String randomUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String toBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encodeBase64(String s) {
        return toBase64(getBytes(s));
    }
}
