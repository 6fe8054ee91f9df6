/*
 * Supplier that deleteAppByPackage schedules on the single-thread app executor; get deletes the
 * stored app by package name and always yields null.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;

class DeleteAppTask implements Supplier<Void> {
    final DataManager manager;
    final String packageName;

    DeleteAppTask(DataManager manager, String packageName) {
        this.manager = manager;
        this.packageName = packageName;
    }

    @Override
    public Void get() {
        return deleteApp();
    }

    public Void deleteApp() {
        manager.database.deleteAppByPackage(packageName);
        return null;
    }
}
