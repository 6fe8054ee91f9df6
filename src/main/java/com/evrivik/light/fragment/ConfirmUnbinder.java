/*
 * Releases a ConfirmFragment's view bindings. unbind nulls the fragment's title, content and
 * button fields, detaches click listeners from the four stored views, and then drops the target.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;

public class ConfirmUnbinder<T extends ConfirmFragment> implements Unbinder {
    View firstClickView;
    View secondClickView;
    View thirdClickView;
    View fourthClickView;
    /**
     * A null target means the bindings were already released.
     */
    private T target;

    protected ConfirmUnbinder(T t) {
        this.target = t;
    }

    @Override
    public final void unbind() {
        // A second unbind call throws, because target is set to null after the first. All four
        // click views must be assigned beforehand, or unbindViews fails with a
        // NullPointerException.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(this.target);
        this.target = null;
    }

    protected void unbindViews(T target) {
        target.mTVConfirmTitle = null;
        target.mTVConfirmContent = null;
        this.firstClickView.setOnClickListener(null);
        target.mBtnConfirm = null;
        this.secondClickView.setOnClickListener(null);
        target.mBtnCancel = null;
        this.thirdClickView.setOnClickListener(null);
        this.fourthClickView.setOnClickListener(null);
    }
}
