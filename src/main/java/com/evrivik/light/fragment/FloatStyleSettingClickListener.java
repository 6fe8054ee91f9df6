/*
 * Debounced click listener whose doClick passes the clicked view to
 * FloatStyleSettingFragment.onClick; the Butter Knife DebouncingOnClickListener base decides when
 * doClick runs.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FloatStyleSettingClickListener extends DebouncingOnClickListener {
    final FloatStyleSettingFragment$$ViewBinder binder;
    final FloatStyleSettingFragment fragment;

    FloatStyleSettingClickListener(FloatStyleSettingFragment$$ViewBinder binder, FloatStyleSettingFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
