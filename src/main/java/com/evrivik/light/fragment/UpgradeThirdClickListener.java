/*
 * Third UpgradeFragment click binding. A debounced click hands its view to the fragment's shared
 * onClick, which must tell it apart from the other bound views.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpgradeThirdClickListener extends DebouncingOnClickListener {
    final UpgradeFragment$$ViewBinder binder;
    final UpgradeFragment fragment;

    UpgradeThirdClickListener(UpgradeFragment$$ViewBinder viewBinder, UpgradeFragment upgradeFragment) {
        this.binder = viewBinder;
        this.fragment = upgradeFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
