/*
 * Forwards a debounced click to the permission setting fragment's onClick;
 * DebouncingOnClickListener drops quick repeat taps before they reach the fragment.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PermissionBackClickListener extends DebouncingOnClickListener {

    final PermissionSettingFragment$$ViewBinder binder;

    final PermissionSettingFragment fragment;

    PermissionBackClickListener(PermissionSettingFragment$$ViewBinder binder, PermissionSettingFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
