/*
 * Supplier task that inserts or replaces one floating notification theme through the DataManager's
 * database. It returns null, and a null theme writes nothing.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.FloatNotificationTheme;

class SaveThemeTask implements Supplier<Void> {

    final DataManager access;
    final FloatNotificationTheme theme;

    SaveThemeTask(DataManager da, FloatNotificationTheme t) {
        this.access = da;
        this.theme = t;
    }

    @Override
    public Void get() {
        return execute();
    }

    public Void execute() {
        access.database.saveTheme(theme);
        return null;
    }
}
