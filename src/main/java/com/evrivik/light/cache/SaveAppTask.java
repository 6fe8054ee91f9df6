package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.entity.AppSettingWithCategories;

/**
 * Wraps one app setting for use as a Supplier.
 */
class SaveAppTask implements Supplier {
    final DataManager manager;
    final AppSettingWithCategories app;

    SaveAppTask(DataManager manager, AppSettingWithCategories app) {
        this.manager = manager;
        this.app = app;
    }

    @Override
    public Object get() {
        return execute();
    }

    /**
     * Runs on the calling thread and always returns null; the Void result only marks completion.
     */
    public Void execute() {
        manager.database.saveAppInfo(app);
        return null;
    }
}
