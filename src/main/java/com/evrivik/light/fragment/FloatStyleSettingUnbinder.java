/*
 * Clears the style settings fragment's fourteen bound view fields and the click listener on
 * clickView; unbind works once, then drops the target, so a second call throws
 * IllegalStateException.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;

public class FloatStyleSettingUnbinder<T extends FloatStyleSettingFragment> implements Unbinder {
    private T target;

    /**
     * Must be assigned before unbind, because unbindViews calls setOnClickListener(null) on it
     * after clearing the fields.
     */
    View clickView;

    protected FloatStyleSettingUnbinder(T target) {
        this.target = target;
    }

    @Override public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }

    protected void unbindViews(T target) {
        target.mLLMaskLayer = null;
        target.mImageTop = null;
        target.mImageCenter = null;
        target.mImageBottom = null;
        target.mRadioGroupPosition = null;
        target.mRadioTop = null;
        target.mRadioCenter = null;
        target.mRadioBottom = null;
        target.mScrollView = null;
        target.mThemeGrid = null;
        target.mSBDuration = null;
        target.mTVDuration = null;
        target.mSBTransparency = null;
        target.mTVTransparency = null;

        clickView.setOnClickListener(null);
    }
}
