/*
 * Third click listener of the same form: doClick, run by the DebouncingOnClickListener base, hands
 * the clicked view to FeedbackFragment.onClick, where the view is the only distinguishing input.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackThirdClickListener extends DebouncingOnClickListener {
    final FeedbackFragment$$ViewBinder binder;
    final FeedbackFragment fragment;

    FeedbackThirdClickListener(FeedbackFragment$$ViewBinder binder, FeedbackFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
