/*
 * Releases the view binding made for PermissionGuideActivity. unbind clears the click listener on
 * targetView and then drops the activity reference, so a second call throws.
 */
package com.evrivik.light.activity;

import android.view.View;

import butterknife.Unbinder;

public class PermissionGuideUnbinder<T extends PermissionGuideActivity> implements Unbinder {
    private T target;

    /**
     * Must be set before unbind runs, because unbindViews dereferences it.
     */
    View targetView;

    protected PermissionGuideUnbinder(T target) {
        this.target = target;
    }

    @Override public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }

    protected void unbindViews(T target) {
        targetView.setOnClickListener(null);
    }
}
