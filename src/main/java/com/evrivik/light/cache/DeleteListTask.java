package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;

import java.util.List;

class DeleteListTask implements Supplier<Void> {
    final DataManager manager;
    final List items;


    DeleteListTask(DataManager manager, List items) {
        this.manager = manager;
        this.items = items;
    }

    @Override
    public Void get() {
        return deleteItems();
    }

    /**
     * Deletes the given items in one database call; the list is kept by reference from the
     * constructor.
     */
    public Void deleteItems() {
        manager.database.saveSmartCategories(items);
        return null;
    }
}
