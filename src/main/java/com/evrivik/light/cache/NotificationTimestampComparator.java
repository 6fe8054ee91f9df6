/*
 * Orders BitmapNotificationRecord objects by descending timestamp, so the newest come first.
 * GetRecentNotificationsTask uses it to sort its result list.
 */
package com.evrivik.light.cache;

import com.evrivik.light.entity.BitmapNotificationRecord;

import java.util.Comparator;

class NotificationTimestampComparator implements Comparator {

    final GetRecentNotificationsTask task;

    NotificationTimestampComparator(GetRecentNotificationsTask t) {
        task = t;
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareTimestamps((BitmapNotificationRecord) object1, (BitmapNotificationRecord) object2);
    }

    public int compareTimestamps(BitmapNotificationRecord a, BitmapNotificationRecord b) {
        // Mapping the delta's sign to 1, -1 or 0 avoids casting a long difference to int. For
        // example, a at 1000 and b at 2000 gives 1, so b sorts first.
        long delta = b.getTimestamp() - a.getTimestamp();
        return delta > 0 ? 1 : (delta < 0 ? -1 : 0);
    }
}
