/*
 * Rx predicate that returns true exactly when Utils.isListEmpty reports the list as not empty.
 * This lets a filter drop empty FAQ results.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.util.Utils;
import com.evrivik.newborn.proto.Reminder;

import java.util.List;

import rx.functions.Func1;

class FAQNonEmptyFilter implements Func1 {

    final FAQFragment fragment;

    FAQNonEmptyFilter(FAQFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object object) {

        return isNonEmpty((List<Reminder>) object);
    }

    public Boolean isNonEmpty(List<Reminder> list) {

        return !Utils.isListEmpty(list);
    }
}
