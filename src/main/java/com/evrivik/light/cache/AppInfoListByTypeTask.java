/*
 * Supplier that, when invoked, returns the database's recent-notification app entries for one
 * integer type, unchanged and unsorted.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.entity.AppSettingWithCategories;

import java.util.List;

class AppInfoListByTypeTask implements Supplier<List<AppSettingWithCategories>> {
    final DataManager manager;
    final int type;

    AppInfoListByTypeTask(DataManager manager, int type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public List<AppSettingWithCategories> get() {
        return getAppInfosByType();
    }

    public List<AppSettingWithCategories> getAppInfosByType() {
        // The type is passed straight through; this task adds no filtering or ordering of its own.
        return manager.database.getRecentNotifications(type);
    }
}
