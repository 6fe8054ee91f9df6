/*
 * Subscriber for Sorter.refreshNotices. It appends each emitted category to a list that
 * ListRefresher later copies back into the package's list; completion only logs.
 */
package com.evrivik.light.tools;

import com.evrivik.light.async.DefaultSubscriber;

import java.util.List;

import static com.evrivik.light.util.LogUtils.logDebug;

class CategoryCollector extends DefaultSubscriber<Category> {


    final Sorter sorter;
    final List categories;
    final String packageName;

    CategoryCollector(Sorter sorter, List categories, String packageName) {
        this.sorter = sorter;
        this.categories = categories;
        this.packageName = packageName;
    }

    @Override
    public
    void onNext(Category category) {
        // No deduplication: each emission is appended in arrival order.
        categories.add(category);
    }

    @Override
    public
    void onCompleted() {
        logDebug("All Categories has been update. Package:" + packageName);
    }
}
