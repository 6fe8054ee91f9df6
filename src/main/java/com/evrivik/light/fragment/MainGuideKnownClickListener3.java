/*
 * Debounced click handler for the fourth main guide step. DebouncingOnClickListener filters rapid
 * repeat clicks, and doClick passes each accepted click to the fragment's onClick.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainGuideKnownClickListener3 extends DebouncingOnClickListener {
    final MainFragment$$ViewBinder binder;
    final MainFragment fragment;

    MainGuideKnownClickListener3(MainFragment$$ViewBinder binder, MainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
