package com.evrivik.light.cache;

import com.evrivik.light.async.Supplier;

import java.util.List;

class SaveCategoriesTask implements Supplier<Void> {
    final DataManager manager;
    final List items;


    SaveCategoriesTask(DataManager manager, List items) {
        this.manager = manager;
        this.items = items;
    }

    @Override
    public Void get() {
        return saveItems();
    }

    /**
     * Saves the given categories in one database call; the list is kept by reference from the
     * constructor.
     */
    public Void saveItems() {
        manager.database.saveSmartCategories(items);
        return null;
    }
}
