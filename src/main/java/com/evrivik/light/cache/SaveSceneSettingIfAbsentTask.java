/*
 * Supplier task that stores a scene setting only if none with its scene name exists yet, so
 * existing settings are kept, and returns null.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.SceneSetting;

class SaveSceneSettingIfAbsentTask implements Supplier<Void> {

    final DataManager access;
    final SceneSetting setting;

    SaveSceneSettingIfAbsentTask(DataManager da, SceneSetting s) {
        access = da;
        setting = s;
    }

    @Override
    public Void get() {
        return execute();
    }

    public Void execute() {
        access.database.saveSceneSettingIfAbsent(setting);
        return null;
    }
}
