/*
 * Supplier task that writes one scene setting with insertOrReplace, overwriting any row with the
 * same key, and returns null. A null setting writes nothing.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.SceneSetting;

class InsertSceneSettingTask implements Supplier<Void> {

    final DataManager access;
    final SceneSetting setting;

    InsertSceneSettingTask(DataManager da, SceneSetting s) {
        access = da;
        setting = s;
    }

    @Override
    public Void get() {
        return execute();
    }

    public Void execute() {
        access.database.saveSceneSetting(setting);
        return null;
    }
}
