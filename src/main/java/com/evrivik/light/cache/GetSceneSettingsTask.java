/*
 * Supplier that fetches every scene setting from the manager's database on each invocation and
 * returns that list without sorting or filtering.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.SceneSetting;

import java.util.List;

class GetSceneSettingsTask implements Supplier<List<SceneSetting>> {

    final DataManager manager;

    GetSceneSettingsTask(DataManager manager) {
        this.manager = manager;
    }

    @Override
    public List<SceneSetting> get() {
        return getSceneSettings();
    }

    public List<SceneSetting> getSceneSettings() {
        return manager.database.getAllSceneSettings();
    }
}
