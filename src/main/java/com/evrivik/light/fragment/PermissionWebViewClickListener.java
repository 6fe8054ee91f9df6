/*
 * Sends a debounced click to the permission web view fragment's onClick; DebouncingOnClickListener
 * drops repeated taps until clicks are re-enabled, so quick double taps reach the fragment once.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PermissionWebViewClickListener extends DebouncingOnClickListener {

    final PermissionSettingWebViewFragment$$ViewBinder binder;

    final PermissionSettingWebViewFragment fragment;

    PermissionWebViewClickListener(PermissionSettingWebViewFragment$$ViewBinder binder,
            PermissionSettingWebViewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
