package com.getui.logful.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.getui.logful.LoggerFactory;

/**
 * The install's uid, made once and kept in the logger's preferences.
 */
public class IdUtils {

    private static String uid;

    public static synchronized String generateUid() {
        if (uid == null) {
            Context context = LoggerFactory.getContext();
            if (context == null) {
                return "";
            }
            SharedPreferences prefs = context.getSharedPreferences("logful", Context.MODE_PRIVATE);
            uid = prefs.getString("uid", null);
            if (uid == null) {
                uid = StringUtils.randomUuid();
                prefs.edit().putString("uid", uid).apply();
            }
        }
        return uid;
    }
}
