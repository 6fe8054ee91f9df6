/*
 * Debounced click listener for the terms screen that forwards each accepted tap to
 * TermOfPolicyActivity.onClick.
 */
package com.evrivik.light.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermOfPolicyClickListener extends DebouncingOnClickListener {

    final TermOfPolicyActivity$$ViewBinder binder;
    final TermOfPolicyActivity activity;

    TermOfPolicyClickListener(TermOfPolicyActivity$$ViewBinder target, TermOfPolicyActivity activity) {
        binder = target;
        this.activity = activity;
    }

    /**
     * The view is passed on unchanged so the activity's handler can branch on which view was
     * clicked.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
