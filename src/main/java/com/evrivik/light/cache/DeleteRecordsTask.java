/*
 * Supplier that, when invoked, passes the whole list given at construction to the database's
 * notification delete in one call, then returns null.
 */
package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;

import java.util.List;

class DeleteRecordsTask implements Supplier<Void> {
    final DataManager manager;
    final List items;

    DeleteRecordsTask(DataManager manager, List items) {
        this.manager = manager;
        this.items = items;
    }

    @Override
    public Void get() {
        return deleteItems();
    }

    public Void deleteItems() {
        manager.database.deleteNotifications(items);
        return null;
    }
}
