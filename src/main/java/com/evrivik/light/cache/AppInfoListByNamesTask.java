/*
 * Looks up the app entries for a set of package names in the manager's database and returns them
 * sorted by each app name's index letter. get() delegates to getAppInfosByNames(), so the query
 * runs each time the supplier is invoked.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.entity.AppSettingWithCategories;

import java.util.Collections;
import java.util.List;

class AppInfoListByNamesTask implements Supplier<List<AppSettingWithCategories>> {
    final DataManager manager;
    final String[] packageNames;

    AppInfoListByNamesTask(DataManager manager, String[] packageNames) {
        this.manager = manager;
        this.packageNames = packageNames;
    }

    @Override
    public List<AppSettingWithCategories> get() {
        return getAppInfosByNames();
    }

    public List<AppSettingWithCategories> getAppInfosByNames() {
        List<AppSettingWithCategories> list = manager.database.searchApps(packageNames);
        // Sorts the database's list in place; Collections.sort is stable, so apps whose names
        // share an index letter keep the order searchApps returned.
        Collections.sort(list, new AppNameOrderComparator(this));
        return list;
    }
}
