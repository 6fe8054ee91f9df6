/*
 * Rx filter that keeps only non-null FloatNotificationTheme values, so the steps after it never
 * have to handle a null theme.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.db.FloatNotificationTheme;

import rx.functions.Func1;

class FloatStyleSettingThemeFilter implements Func1<FloatNotificationTheme, Boolean> {
    final FloatStyleSettingFragment fragment;

    FloatStyleSettingThemeFilter(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Boolean call(FloatNotificationTheme theme) {
        return theme != null;
    }
}
