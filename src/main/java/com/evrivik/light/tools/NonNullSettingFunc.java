/*
 * Drops null parse results, so only SceneSetting objects reach SceneSettingSaveFunc in the
 * initializer chain.
 */
package com.evrivik.light.tools;

import com.evrivik.light.db.SceneSetting;

class NonNullSettingFunc implements rx.functions.Func1<SceneSetting, Boolean> {
    final SceneSettingInitializer owner;

    NonNullSettingFunc(SceneSettingInitializer owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(SceneSetting sceneSetting) {
        return sceneSetting != null;
    }
}
