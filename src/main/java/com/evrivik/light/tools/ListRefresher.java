/*
 * Completion action for Sorter.refreshNotices. It replaces a package's category list with the
 * collected categories and re-sorts every package.
 */
package com.evrivik.light.tools;

import java.util.List;

import rx.functions.Action0;

class ListRefresher implements Action0 {

    final Sorter sorter;
    final List categories;
    final List collected;

    ListRefresher(Sorter sorter, List categories, List collected) {
        this.sorter = sorter;
        this.categories = categories;
        this.collected = collected;
    }

    @Override
    public
    void call() {
        // Clearing before addAll keeps the list from holding each category twice.
        categories.clear();
        categories.addAll(collected);
        sorter.sortCategories();
    }
}
