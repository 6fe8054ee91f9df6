/*
 * Debounced click handler for the manager screen's menu button. DebouncingOnClickListener filters
 * rapid repeat clicks, and doClick passes each accepted click to the fragment's onClick.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerMenuClickListener extends DebouncingOnClickListener {
    final ManagerFragment$$ViewBinder binder;
    final ManagerFragment fragment;

    ManagerMenuClickListener(ManagerFragment$$ViewBinder binder, ManagerFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
