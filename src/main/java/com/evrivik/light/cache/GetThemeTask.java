/*
 * Supplier task that looks up one floating notification theme by id through the DataManager's
 * database. It returns null when no theme has that id.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.FloatNotificationTheme;

class GetThemeTask implements Supplier<FloatNotificationTheme> {

    final DataManager access;
    final long themeId;

    GetThemeTask(DataManager da, long id) {
        access = da;
        themeId = id;
    }

    @Override
    public FloatNotificationTheme get() {
        return execute();
    }

    public FloatNotificationTheme execute() {
        return access.database.findTheme(themeId);
    }
}
