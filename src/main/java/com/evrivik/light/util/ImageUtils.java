package com.evrivik.light.util;

import android.net.Uri;

/**
 * The image URI of an app icon (by package) or of a notification screenshot (by record id).
 */
public class ImageUtils {

    public static Uri getUri(String packageName) {
        return DalsatoUris.buildAppIconUri(packageName);
    }

    public static Uri getUri(long recordId) {
        return DalsatoUris.buildNotificationUri(recordId);
    }
}
