/*
 * Sends accepted refresh-button clicks, with the clicked view, to EInformationFragment.onClick.
 * The close button's listener calls the same method, so the fragment must branch on the view it
 * receives.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on the refresh button. DebouncingOnClickListener drops rapid repeats before forwarding.
 */
class EInformationRefreshClickListener extends DebouncingOnClickListener {
    final EInformationFragment$$ViewBinder binder;
    final EInformationFragment fragment;

    EInformationRefreshClickListener(EInformationFragment$$ViewBinder viewBinder, EInformationFragment eInformationFragment) {
        this.binder = viewBinder;
        this.fragment = eInformationFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
