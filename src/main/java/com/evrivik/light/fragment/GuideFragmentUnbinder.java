/*
 * Clears a GuideFragment's checkbox reference and removes the click listeners from its two views.
 * unbind works once; a second call throws IllegalStateException because target is nulled.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;

public class GuideFragmentUnbinder<T extends GuideFragment> implements Unbinder {
    private T target;

    View firstClickView;
    View secondClickView;

    protected GuideFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }

    protected void unbindViews(T target) {
        target.mCheckBox = null;
        // Either click view may be unassigned, so each one is checked for null before its listener
        // is removed.
        if (firstClickView != null) {
            firstClickView.setOnClickListener(null);
        }
        if (secondClickView != null) {
            secondClickView.setOnClickListener(null);
        }
    }
}
