/*
 * Reads the visible apps from the manager's database and returns them ordered by each app name's
 * index letter.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.entity.AppSettingWithCategories;

import java.util.Collections;
import java.util.List;

class SortedAppListTask implements Supplier<List<AppSettingWithCategories>> {

    final DataManager manager;

    SortedAppListTask(DataManager manager) {
        this.manager = manager;
    }

    @Override
    public List<AppSettingWithCategories> get() {
        return getSortedAppInfos();
    }

    public List<AppSettingWithCategories> getSortedAppInfos() {
        List<AppSettingWithCategories> list = manager.database.getVisibleApps();
        // AppNameComparator compares only index letters, and Collections.sort is stable, so apps
        // sharing a letter keep their database order.
        Collections.sort(list, new AppNameComparator(this));
        return list;
    }
}
