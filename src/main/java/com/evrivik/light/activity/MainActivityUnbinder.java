package com.evrivik.light.activity;

import butterknife.Unbinder;

public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {

    private T target;

    protected MainActivityUnbinder(T target) {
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
     * Sets the bound container to null so it does not outlive the activity.
     */
    protected void clearViews(T target) {
        target.mFLFragmentContainer = null;
    }
}
