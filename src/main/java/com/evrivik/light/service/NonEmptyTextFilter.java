/*
 * Predicate that drops bracketed texts before scene matching in SmsService; TextUtils.isEmpty
 * treats both null and empty strings as empty.
 */
package com.evrivik.light.service;

import android.text.TextUtils;

import rx.functions.Func1;

class NonEmptyTextFilter implements Func1 {
    final SmsService service;
    NonEmptyTextFilter(SmsService service) {
        this.service = service;
    }

    @Override
    public Object call(Object o) {
        return isNotEmpty((String) o);
    }
    public Boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }
}
