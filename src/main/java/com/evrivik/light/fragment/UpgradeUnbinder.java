/*
 * Releases an UpgradeFragment's view bindings. unbind nulls the title and content fields, detaches
 * the click listeners from the four stored views, and then drops the target.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;

public class UpgradeUnbinder<T extends UpgradeFragment> implements Unbinder {
    View firstClickView;
    View secondClickView;
    View thirdClickView;
    View fourthClickView;
    private T target;

    protected UpgradeUnbinder(T t) {
        this.target = t;
    }

    @Override
    public final void unbind() {
        // A second unbind throws, because target is nulled after the first. All four click views
        // must be assigned before unbind, or unbindViews fails with a NullPointerException.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(this.target);
        this.target = null;
    }

    protected void unbindViews(T target) {
        target.mTVUpgradeTitle = null;
        target.mTVUpgradeContent = null;
        this.firstClickView.setOnClickListener(null);
        this.secondClickView.setOnClickListener(null);
        this.thirdClickView.setOnClickListener(null);
        this.fourthClickView.setOnClickListener(null);
    }
}
