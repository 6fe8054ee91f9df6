package com.evrivik.light.util;

import android.net.Uri;

/**
 * The image-pipeline names for the checks in DalsatoUris.
 */
public class ImageUris {

    /** A `dalsato://` image served from this device (database or package manager). */
    public static boolean isLocalImageUri(Uri uri) {
        return DalsatoUris.isDalsatoUri(uri);
    }

    public static boolean isNotificationUri(Uri uri) {
        return DalsatoUris.isNotificationUri(uri);
    }

    public static boolean isAppIconUri(Uri uri) {
        return DalsatoUris.isAppIconUri(uri);
    }
}
