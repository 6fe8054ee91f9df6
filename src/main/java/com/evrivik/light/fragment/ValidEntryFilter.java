package com.evrivik.light.fragment;

import com.evrivik.light.util.Utils;
import com.evrivik.newborn.proto.IntPairList;

import rx.functions.Func1;

/**
 * Filters out invalid entries.
 */

class ValidEntryFilter implements Func1 {
    final FloatStyleSettingFragment fragment;

    ValidEntryFilter(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object t) {
        // The raw Func1 takes Object, so an element that is not an IntPairList throws
        // ClassCastException here.
        return isValidEntry((IntPairList) t);
    }

    /**
     * an entry is valid if it is not null and its value list is not empty
     */
    public Boolean isValidEntry(IntPairList ipl) {
        // The null check must stay first so getValuesList is never called on a null entry.
        return ipl != null && !Utils.isListEmpty(ipl.getValuesList());
    }
}
