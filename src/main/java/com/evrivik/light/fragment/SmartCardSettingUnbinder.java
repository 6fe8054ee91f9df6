/*
 * Releases SmartCardSettingFragment's view bindings. unbind nulls the hint and grid fields,
 * removes the click listeners from both stored views, and forgets the target, so a second call
 * throws IllegalStateException.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;

public class SmartCardSettingUnbinder<T extends SmartCardSettingFragment> implements Unbinder {
    View firstClickView;
    View secondClickView;
    private T target;

    protected SmartCardSettingUnbinder(T t) {
        this.target = t;
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(this.target);
        this.target = null;
    }

    /**
     * Both click views must be assigned before unbind, or this throws a NullPointerException.
     */
    protected void unbindViews(T target) {
        target.mRLSmartCardSettingHint = null;
        target.mGridView = null;
        this.firstClickView.setOnClickListener(null);
        this.secondClickView.setOnClickListener(null);
    }
}
