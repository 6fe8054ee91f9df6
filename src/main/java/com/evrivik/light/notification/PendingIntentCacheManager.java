package com.evrivik.light.notification;

import android.app.PendingIntent;

import com.evrivik.light.entity.BitmapNotificationRecord;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the content intents of the notifications seen since the process started, so a stored
 * record can be opened through its own PendingIntent while the app that posted it still holds it.
 */
public class PendingIntentCacheManager {
    private static final int MAX_SIZE = 200;
    private static final PendingIntentCacheManager INSTANCE = new PendingIntentCacheManager();

    private final Map<String, PendingIntent> cache = new LinkedHashMap<String, PendingIntent>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, PendingIntent> eldest) {
            return size() > MAX_SIZE;
        }
    };

    public static PendingIntentCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addPendingIntent(BitmapNotificationRecord record, PendingIntent intent) {
        if (record != null && intent != null) {
            cache.put(keyOf(record), intent);
        }
    }

    public synchronized PendingIntent getPendingIntent(BitmapNotificationRecord record) {
        return record == null ? null : cache.get(keyOf(record));
    }

    private static String keyOf(BitmapNotificationRecord record) {
        return record.getPackageName() + "|" + record.getTag() + "|" + record.getNotificationId();
    }
}
