/*
 * Second of four UpgradeFragment click bindings. doClick runs only for clicks that pass debouncing
 * and forwards the view to the shared onClick handler.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpgradeSecondClickListener extends DebouncingOnClickListener {
    final UpgradeFragment$$ViewBinder binder;
    final UpgradeFragment fragment;

    UpgradeSecondClickListener(UpgradeFragment$$ViewBinder viewBinder, UpgradeFragment upgradeFragment) {
        this.binder = viewBinder;
        this.fragment = upgradeFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
