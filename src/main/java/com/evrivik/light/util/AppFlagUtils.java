package com.evrivik.light.util;

import android.content.pm.ApplicationInfo;

/**
 * Reads the flags of an installed app.
 */
public class AppFlagUtils {

    /** An app the user installed, or an update of a system app. */
    public static boolean isUserApp(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                || (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }
}
