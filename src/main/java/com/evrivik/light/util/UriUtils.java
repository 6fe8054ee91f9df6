package com.evrivik.light.util;

import android.net.Uri;

/**
 * The adapters' name for DalsatoUris.buildAppIconUri.
 */
public class UriUtils {

    public static Uri buildAppIconUri(String packageName) {
        return DalsatoUris.buildAppIconUri(packageName);
    }
}
