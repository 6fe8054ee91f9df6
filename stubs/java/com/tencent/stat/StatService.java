// Stand-in for the Tencent MTA analytics SDK (com.tencent.stat). Analytics is not rebuilt: the calls
// the app makes are accepted and only logged, so the app's code runs without the SDK.
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

import java.util.Properties;

public class StatService {
    private static final String TAG = "StatService";

    public static void trackCustomEvent(Context context, String eventId, String... args) {
        Log.v(TAG, "event " + eventId);
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
        Log.v(TAG, "kv event " + eventId + " " + properties);
    }

    public static void trackBeginPage(Context context, String pageId) {
        Log.v(TAG, "begin page " + pageId);
    }

    public static void trackEndPage(Context context, String pageId) {
        Log.v(TAG, "end page " + pageId);
    }
}
