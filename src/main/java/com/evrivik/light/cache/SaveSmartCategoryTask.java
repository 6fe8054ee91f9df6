/*
 * Supplier that saves a single smart category through the manager's database when invoked. It
 * returns null because the Void result carries no value, and it handles one category rather than a
 * list.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;
import com.evrivik.light.db.SmartCategory;

class SaveSmartCategoryTask implements Supplier<Void> {
    final DataManager manager;
    final SmartCategory smartCategory;

    SaveSmartCategoryTask(DataManager manager, SmartCategory smartCategory) {
        this.manager = manager;
        this.smartCategory = smartCategory;
    }

    @Override
    public Void get() {
        return saveSmartCategory();
    }

    public Void saveSmartCategory() {
        manager.database.saveSmartCategory(smartCategory);
        return null;
    }
}
