/*
 * RxJava Func0 that loads the installed apps through the manager and writes them to the database
 * in one call, returning null.
 */
package com.evrivik.light.cache;

import android.content.Context;

import java.util.List;

import rx.functions.Func0;

class LoadAndSaveAppsTask implements Func0<Void> {

    final DataManager manager;
    final Context context;

    LoadAndSaveAppsTask(DataManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public Void call() {
        return loadAndSaveApps();
    }

    public Void loadAndSaveApps() {
        // The list is loaded first and handed to saveAppInfos as is, with no filtering or copying
        // in between.
        List settings = manager.loadInstalledApps(context);
        manager.database.saveAppInfos(settings);
        return null;
    }
}
