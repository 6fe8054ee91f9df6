package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the ButterKnife base class; each click is passed unchanged to the fragment's
 * onClick.
 */
class DeleteRowClickListener extends DebouncingOnClickListener {
    final NotificationDeleteFragment$$ViewBinder binder;
    final NotificationDeleteFragment fragment;

    DeleteRowClickListener(NotificationDeleteFragment$$ViewBinder binder, NotificationDeleteFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
