package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.entity.BitmapNotificationRecord;

class DeleteRecordTask implements Supplier<Void> {
    final DataManager manager;
    final BitmapNotificationRecord record;

    DeleteRecordTask(DataManager manager, BitmapNotificationRecord record) {
        this.manager = manager;
        this.record = record;
    }

    @Override
    public Void get() {
        return deleteRecord();
    }

    /**
     * The notification record is deleted when get() runs; null is the only return value.
     */
    public Void deleteRecord() {
        manager.database.deleteNotification(record);
        return null;
    }
}
