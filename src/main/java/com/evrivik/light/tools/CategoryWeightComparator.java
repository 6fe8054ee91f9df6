package com.evrivik.light.tools;

import java.util.Comparator;

class CategoryWeightComparator implements Comparator<Sorter.Category> {

    final Sorter sorter;

    CategoryWeightComparator(Sorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public int compare(Sorter.Category lc, Sorter.Category rc) {
        return compareByWeight(lc, rc);
    }

    public int compareByWeight(Sorter.Category lc, Sorter.Category rc) {
        // Reversed order puts higher weights first; equal weights compare as 0.
        return rc.weight - lc.weight;
    }

}
