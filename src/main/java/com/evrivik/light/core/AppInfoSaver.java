/*
 * Rx flatMap function that turns a looked-up app setting, or null when none exists, into a stored
 * setting plus a stored category. It refreshes or creates the setting from the constructor values
 * and hands it to logic.saveRule. It then picks the app's category keyed by the unknown-category
 * string resource, falling back to a generated default. It returns DataManager.saveCategory's
 * observable, so the caller's subscriber follows the category write.
 */
package com.evrivik.light.core;

import com.evrivik.light.R;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.LogUtils;

class AppInfoSaver implements rx.functions.Func1<AppSettingWithCategories, rx.Observable<Void>> {
    final CoreLogic logic;
    final boolean isSystem;
    final boolean hasLauncher;
    final String appName;
    final String packageName;

    AppInfoSaver(CoreLogic logic, String appName, boolean isSystem,
                 boolean hasLauncher, String packageName) {

        this.logic = logic;
        this.appName = appName;
        this.isSystem = isSystem;
        this.hasLauncher = hasLauncher;
        this.packageName = packageName;
    }


    @Override
    public rx.Observable<Void> call(AppSettingWithCategories appSetting) {
        // An existing setting keeps its other fields; only the name, system flag and launcher flag
        // are overwritten with the fresh values.
        if (appSetting != null) {
            appSetting.setAppName(appName);
            appSetting.setIsSystem(isSystem);
            appSetting.setHasLauncher(hasLauncher);
        } else {
            // With no stored setting, a new one is built stamped with the current time and with
            // both trailing boolean flags false.
            appSetting = new AppSettingWithCategories(packageName,
                    appName, isSystem, System.currentTimeMillis(),
                    hasLauncher, false, false);
        }

        logic.saveRule(appSetting);
        SmartCategory defaultCategory = null;
        String unknownKey = logic.getResources().getString(R.string.unknown_category_key);
        // Lookup failures are logged and treated as not found, so the default-category fallback
        // below still runs.
        try {
            defaultCategory = appSetting.findCategory(unknownKey);
        } catch (Exception e) {
            LogUtils.logWarnThrowable(e);
        }
        if (defaultCategory == null) {
            defaultCategory = SmartCategory.defaultCategory(logic.getApplicationContext(),
                    appSetting.getPackageName());
        }
        return DataManager.getInstance(logic.getApplicationContext())
                .saveCategory(defaultCategory);
    }
}
