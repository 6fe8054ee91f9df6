/*
 * Sends accepted close-button clicks, with the clicked view, to EInformationFragment.onClick. The
 * refresh listener calls the same method, so the fragment must branch on the view it receives.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on the close button. DebouncingOnClickListener drops rapid repeats before forwarding.
 */
class EInformationCloseClickListener extends DebouncingOnClickListener {
    final EInformationFragment$$ViewBinder binder;
    final EInformationFragment fragment;

    EInformationCloseClickListener(EInformationFragment$$ViewBinder viewBinder, EInformationFragment eInformationFragment) {
        this.binder = viewBinder;
        this.fragment = eInformationFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
