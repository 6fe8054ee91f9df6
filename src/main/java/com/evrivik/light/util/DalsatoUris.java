package com.evrivik.light.util;

import android.net.Uri;

public class DalsatoUris {

    @SuppressWarnings("unused")
    private static final String TAG = DalsatoUris.class.getSimpleName();

    public static boolean isNotificationUri(Uri uri) {
        String uriHost = getUriHost(uri);
        return "notification".equals(uriHost);
    }

    public static Uri buildNotificationUri(long id) {
        return Uri.parse("dalsato://notification/" + id);
    }

    public static boolean isAppIconUri(Uri uri) {
        String uriHost = getUriHost(uri);
        return "appicon".equals(uriHost);
    }

    public static Uri buildAppIconUri(String packageName) {
        return Uri.parse("dalsato://appicon/" + packageName);
    }

    public static boolean isDalsatoUri(Uri uri) {
        String uriScheme = getUriScheme(uri);
        return "dalsato".equals(uriScheme);
    }

    /**
     * A null uri gives null here and in getUriHost, so the is* checks return false for null
     * instead of throwing.
     */
    public static String getUriScheme(Uri uri) {
        return uri == null ? null : uri.getScheme();
    }

    public static String getUriHost(Uri uri) {
        return uri == null ? null : uri.getHost();
    }
}
