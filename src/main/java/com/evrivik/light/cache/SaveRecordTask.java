package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.entity.BitmapNotificationRecord;

/**
 * Wraps one record for use as a Supplier; both fields are fixed at construction.
 */
class SaveRecordTask implements Supplier {
    final DataManager manager;
    final BitmapNotificationRecord record;

    SaveRecordTask(DataManager manager, BitmapNotificationRecord record) {
        this.manager = manager;
        this.record = record;
    }

    @Override
    public Object get() {
        return execute();
    }

    /**
     * Runs on whichever thread calls get() and always returns null, so callers see only
     * completion.
     */
    public Void execute() {
        manager.database.saveNotification(record);
        return null;
    }
}
