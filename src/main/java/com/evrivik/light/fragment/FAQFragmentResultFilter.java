/*
 * Rx filter predicate that passes a ReminderList only when it is non-null and reports success; a
 * null response yields false instead of throwing.
 */
package com.evrivik.light.fragment;

import com.evrivik.newborn.proto.ReminderList;

import rx.functions.Func1;

class FAQFragmentResultFilter implements Func1<ReminderList, Boolean> {
    final FAQFragment fragment;

    FAQFragmentResultFilter(FAQFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Boolean call(ReminderList response) {
        return response != null && response.isSuccess();
    }
}
