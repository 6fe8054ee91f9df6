/*
 * Routes debounced clicks on the first bound ConfirmFragment view to the fragment's onClick. The
 * other three confirm listeners call the same method, so onClick must tell views apart.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmFirstClickListener extends DebouncingOnClickListener {
    final ConfirmFragment$$ViewBinder binder;
    final ConfirmFragment fragment;

    ConfirmFirstClickListener(ConfirmFragment$$ViewBinder viewBinder, ConfirmFragment confirmFragment) {
        this.binder = viewBinder;
        this.fragment = confirmFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
