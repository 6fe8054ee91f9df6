package com.evrivik.lib.core.setting;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The ROM's permission items by level, each level in the order added. A null item (a page this
 * ROM version lacks) is not kept.
 */
public class PermissionItemSink {
    private final SparseArray<List<PermissionItem>> items = new SparseArray<>();

    public void add(int level, PermissionItem item) {
        if (item == null) {
            return;
        }
        List<PermissionItem> list = items.get(level);
        if (list == null) {
            list = new ArrayList<>();
            items.put(level, list);
        }
        list.add(item);
    }

    /**
     * The items of the level, or null when it has none.
     */
    public List<PermissionItem> getItems(int level) {
        return items.get(level);
    }
}
