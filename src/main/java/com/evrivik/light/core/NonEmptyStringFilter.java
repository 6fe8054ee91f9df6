/*
 * Rx filter predicate that passes a package name only when TextUtils reports it is neither null
 * nor empty.
 */
package com.evrivik.light.core;

import android.text.TextUtils;

class NonEmptyStringFilter implements rx.functions.Func1<String, Boolean> {

    final CoreLogic logic;

    NonEmptyStringFilter(CoreLogic logic) {
        this.logic = logic;
    }

    @Override
    public Boolean call(String packageName) {
        return !TextUtils.isEmpty(packageName);
    }
}
