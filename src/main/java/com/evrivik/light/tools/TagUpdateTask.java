/*
 * Async task from Sorter.updateWeight. It writes the weight argument into the status of every tag
 * in the list whose label equals the package name and whose key equals cardName.
 */
package com.evrivik.light.tools;

import com.evrivik.light.entity.StatusEntry;

import java.util.List;

import rx.functions.Func0;

class TagUpdateTask implements Func0<Void> {

    final Sorter sorter;
    final List categories;
    final String packageName;
    final String cardName;
    final int weight;


    TagUpdateTask(Sorter sorter, List categories, String packageName, String cardName, int weight) {
        this.sorter = sorter;
        this.categories = categories;
        this.packageName = packageName;
        this.cardName = cardName;
        this.weight = weight;
    }


    @Override
    public
    Void call() {
        for (Category c : (List<Category>) categories) {
            StatusEntry tag = c.tag;
            // Every matching tag is updated, not only the first; both comparisons are exact and
            // case-sensitive.
            if (tag.getLabel().equals(packageName) && tag.getKey().equals(cardName)) {
                tag.setStatus(weight);
            }
        }
        return null;
    }
}
