/*
 * Supplier task that returns every stored floating notification theme, read through the
 * DataManager's database, in the order the database gives them.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.FloatNotificationTheme;

import java.util.List;

class GetAllThemesTask implements Supplier<List<FloatNotificationTheme>> {

    final DataManager access;

    GetAllThemesTask(DataManager da) {
        access = da;
    }

    @Override
    public List<FloatNotificationTheme> get() {
        return execute();
    }

    public List<FloatNotificationTheme> execute() {
        return access.database.getAllThemes();
    }
}
