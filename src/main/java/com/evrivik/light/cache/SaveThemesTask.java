/*
 * Supplier task that writes a list of floating notification themes in one transaction, replacing
 * rows with matching keys. Null or empty lists are skipped.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;

import java.util.List;

class SaveThemesTask implements Supplier<Void> {

    final DataManager access;
    final List themes;

    SaveThemesTask(DataManager da, List ts) {
        this.access = da;
        this.themes = ts;
    }

    @Override
    public Void get() {
        return execute();
    }

    public Void execute() {
        access.database.saveThemes(themes);
        return null;
    }
}
