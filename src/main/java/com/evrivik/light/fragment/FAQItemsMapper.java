/*
 * Rx mapping function that unwraps a ReminderList into its list of Reminder items. call casts its
 * raw argument, so any other type throws ClassCastException.
 */
package com.evrivik.light.fragment;

import com.evrivik.newborn.proto.Reminder;
import com.evrivik.newborn.proto.ReminderList;

import java.util.List;

import rx.functions.Func1;

class FAQItemsMapper implements Func1 {

    final FAQFragment fragment;

    FAQItemsMapper(FAQFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object object) {

        return extractItems((ReminderList) object);
    }

    public List<Reminder> extractItems(ReminderList list) {

        return list.getRemindersList();
    }
}
