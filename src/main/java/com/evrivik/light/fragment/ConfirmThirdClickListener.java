/*
 * Third ConfirmFragment click binding. A debounced click hands its view to the fragment's shared
 * onClick, which must tell it apart from the other bound controls by that view.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmThirdClickListener extends DebouncingOnClickListener {
    final ConfirmFragment$$ViewBinder binder;
    final ConfirmFragment fragment;

    ConfirmThirdClickListener(ConfirmFragment$$ViewBinder viewBinder, ConfirmFragment confirmFragment) {
        this.binder = viewBinder;
        this.fragment = confirmFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
