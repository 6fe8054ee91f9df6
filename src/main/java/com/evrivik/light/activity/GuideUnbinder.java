package com.evrivik.light.activity;

import butterknife.Unbinder;

public class GuideUnbinder<T extends GuideActivity> implements Unbinder {

    private T target;

    protected GuideUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // A second call throws, so the bindings can only be cleared once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        clearViews(target);
        target = null;
    }

    /**
     * Sets all three bound views to null so they do not outlive the activity.
     */
    protected void clearViews(T target) {
        target.mViewPager = null;
        target.mRLIndicator = null;
        target.mPagePosIndicator = null;
    }
}
