/*
 * Comparator that puts heavier Category objects first.
 */
package com.evrivik.light.tools;

import java.util.Comparator;

class CategoryWeightComparator implements Comparator<Category> {

    final Sorter sorter;

    CategoryWeightComparator(Sorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public int compare(Category lc, Category rc) {
        return compareByWeight(lc, rc);
    }

    public int compareByWeight(Category lc, Category rc) {
        // For a left weight of 5 and a right weight of 3 this returns 3 - 5 = -2, so the heavier
        // category sorts first.
        return rc.weight - lc.weight;
    }

}
