/*
 * Click listener whose doClick, called by the Butter Knife DebouncingOnClickListener base, hands
 * the clicked view to FeedbackFragment.onClick; only the view argument differs from the other two
 * feedback listeners.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackFirstClickListener extends DebouncingOnClickListener {
    final FeedbackFragment$$ViewBinder binder;
    final FeedbackFragment fragment;

    FeedbackFirstClickListener(FeedbackFragment$$ViewBinder binder, FeedbackFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
