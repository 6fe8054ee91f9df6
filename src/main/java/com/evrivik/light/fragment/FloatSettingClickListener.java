/*
 * Debounced click listener whose doClick hands the clicked view to FloatSettingFragment.onClick;
 * the Butter Knife DebouncingOnClickListener base is what invokes doClick.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FloatSettingClickListener extends DebouncingOnClickListener {
    final FloatSettingFragment$$ViewBinder binder;
    final FloatSettingFragment fragment;

    FloatSettingClickListener(FloatSettingFragment$$ViewBinder binder, FloatSettingFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
