/*
 * Saves one setting by returning the observable from DataManager.updateSceneSetting. flatMap
 * subscribes to each of these, so the chain completes only after every save observable has
 * completed.
 */
package com.evrivik.light.tools;

import android.content.Context;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SceneSetting;

class SceneSettingSaveFunc implements rx.functions.Func1<SceneSetting, rx.Observable<Void>> {
    final SceneSettingInitializer owner;
    final Context context;

    SceneSettingSaveFunc(SceneSettingInitializer owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public rx.Observable<Void> call(SceneSetting sceneSetting) {
        return DataManager.getInstance(context).updateSceneSetting(sceneSetting);
    }
}
