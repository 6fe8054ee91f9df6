/*
 * Supplier that reads one app entry by package name from the manager's database each time get() is
 * called; the package name is fixed at construction.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.entity.AppSettingWithCategories;

class AppInfoTask implements Supplier<AppSettingWithCategories> {

    final DataManager manager;
    final String packageName;

    AppInfoTask(DataManager manager, String packageName) {
        this.manager = manager;
        this.packageName = packageName;
    }

    @Override
    public AppSettingWithCategories get() {
        return getAppInfo();
    }

    public AppSettingWithCategories getAppInfo() {
        return manager.database.getAppInfo(packageName);
    }
}
