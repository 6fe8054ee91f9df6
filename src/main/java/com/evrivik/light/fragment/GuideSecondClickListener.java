/*
 * Debounced click handler for the second guide view. DebouncingOnClickListener filters rapid
 * repeat clicks, and the fragment's onClick tells the views apart by the view passed in.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideSecondClickListener extends DebouncingOnClickListener {
    final GuideFragment$$ViewBinder binder;
    final GuideFragment fragment;

    GuideSecondClickListener(GuideFragment$$ViewBinder binder, GuideFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
