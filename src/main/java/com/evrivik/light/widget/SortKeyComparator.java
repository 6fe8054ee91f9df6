/*
 * Raw Comparator that orders FloatAppInfo objects by the character code of their first letter, so
 * uppercase letters sort before lowercase ones; elements of any other type fail the cast.
 */
package com.evrivik.light.widget;

import com.evrivik.light.entity.FloatAppInfo;

import java.util.Comparator;

class SortKeyComparator implements Comparator {
    final AppInfoMapper source;

    SortKeyComparator(AppInfoMapper appInfoMapper) {
        this.source = appInfoMapper;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareByKey((FloatAppInfo) obj, (FloatAppInfo) obj2);
    }

    public int compareByKey(FloatAppInfo floatAppInfo, FloatAppInfo floatAppInfo2) {
        char firstLetter = floatAppInfo.getFirstLetter();
        char firstLetter2 = floatAppInfo2.getFirstLetter();
        // For example, 'A' (65) against 'b' (98) gives -1, and equal letters give 0.
        return firstLetter > firstLetter2 ? 1 : firstLetter == firstLetter2 ? 0 : -1;
    }
}
