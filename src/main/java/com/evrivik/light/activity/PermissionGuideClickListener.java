/*
 * Click listener that forwards taps on a bound view to PermissionGuideActivity.onClick. The
 * debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.evrivik.light.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PermissionGuideClickListener extends DebouncingOnClickListener {

    final PermissionGuideActivity$$ViewBinder binder;
    final PermissionGuideActivity activity;

    PermissionGuideClickListener(PermissionGuideActivity$$ViewBinder binder, PermissionGuideActivity activity) {

        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The clicked view is passed through so the activity can tell which view fired.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
