/*
 * Supplier task that loads notification records newer than a window picked by range and returns
 * them sorted newest first. Only records with NoticeSetting 0 come back, as getNotificationsSince
 * filters them.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.entity.BitmapNotificationRecord;

import java.util.Collections;
import java.util.List;

class GetRecentNotificationsTask implements Supplier<List<BitmapNotificationRecord>> {

    final DataManager access;
    final int range;

    GetRecentNotificationsTask(DataManager da, int r) {
        access = da;
        range = r;
    }

    @Override
    public List<BitmapNotificationRecord> get() {
        return execute();
    }

    public List<BitmapNotificationRecord> execute() {
        long threshold;
        // Same windows as DeleteOldNotificationsTask: 0 is 1 day, 2 is 7, 3 is 15, and anything
        // else is 2 days. For example, range 3 gives now minus 1,296,000,000 ms.
        switch (range) {
            case 0:
                threshold = System.currentTimeMillis() - 24 * 3600_000L;
                break;

            case 2:
                threshold = System.currentTimeMillis() - 7 * 24 * 3600_000L;
                break;

            case 3:
                threshold = System.currentTimeMillis() - 15 * 24 * 3600_000L;
                break;

            default:
                threshold = System.currentTimeMillis() - 2 * 24 * 3600_000L;
                break;
        }

        List<BitmapNotificationRecord> list = access.database.getNotificationsSince(threshold);
        // The query returns rows in database order, so the comparator re-sorts them by descending
        // timestamp.
        Collections.sort(list, new NotificationTimestampComparator(this));

        return list;
    }
}
