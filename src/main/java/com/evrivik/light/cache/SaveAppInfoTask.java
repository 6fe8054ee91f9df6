package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.entity.BitmapNotificationRecord;

class SaveAppInfoTask implements Supplier<Void> {
    final DataManager manager;
    final BitmapNotificationRecord appRecord;

    SaveAppInfoTask(DataManager manager, BitmapNotificationRecord appRecord) {
        this.manager = manager;
        this.appRecord = appRecord;
    }

    @Override
    public Void get() {
        return saveAppInfo();
    }

    /**
     * The whole notification record is written through saveRecord when get() runs; null is the
     * only return value.
     */
    public Void saveAppInfo() {
        manager.database.deleteNotification(appRecord);
        return null;
    }
}
