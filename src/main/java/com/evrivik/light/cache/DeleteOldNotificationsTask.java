/*
 * Supplier task that deletes stored notification records older than a window picked by range, then
 * returns null. get simply forwards to execute, which reads the database through the shared
 * DataManager.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;

class DeleteOldNotificationsTask implements Supplier<Void> {

    final DataManager access;
    final int range;

    DeleteOldNotificationsTask(DataManager da, int r) {
        access = da;
        range = r;
    }

    @Override
    public Void get() {
        return execute();
    }

    public Void execute() {
        long threshold;
        // Window by range: 0 is 1 day, 2 is 7 days, 3 is 15 days, and any other value, 1 included,
        // is 2 days. For example, range 2 gives now minus 604,800,000 ms.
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

        access.database.deleteNotificationsBefore(threshold);
        return null;
    }
}
