/*
 * Rx filter predicate that passes an app setting only when it is non-null, so steps after the
 * filter never see null.
 */
package com.evrivik.light.core;

import com.evrivik.light.entity.AppSettingWithCategories;

class NonNullAppInfoFilter implements rx.functions.Func1<AppSettingWithCategories, Boolean> {

    final CoreLogic logic;

    NonNullAppInfoFilter(CoreLogic logic) {
        this.logic = logic;
    }

    @Override
    public Boolean call(AppSettingWithCategories appInfo) {
        return appInfo != null;
    }
}
