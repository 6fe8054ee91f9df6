/*
 * Supplier that writes the list given at construction as rule infos through the database's
 * saveRuleInfos in one call, returning null when done.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;

import java.util.List;

class ReplaceListTask implements Supplier<Void> {
    final DataManager manager;
    final List items;

    ReplaceListTask(DataManager manager, List items) {
        this.manager = manager;
        this.items = items;
    }

    @Override
    public Void get() {
        return replaceItems();
    }

    public Void replaceItems() {
        manager.database.saveRuleInfos(items);
        return null;
    }
}
