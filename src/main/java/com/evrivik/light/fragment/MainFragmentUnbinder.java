/*
 * Tears down a MainFragment's bindings. It nulls the references to the tab layout, pager, delete
 * button and guide layouts, and removes the click listeners from seven views. unbind works once;
 * target is then nulled, so a repeat call throws IllegalStateException.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;

public class MainFragmentUnbinder<T extends MainFragment> implements Unbinder {
    private T target;

    View clickView0;
    View clickView1;
    View clickView2;
    View clickView3;
    View clickView4;
    View clickView5;
    View clickView6;

    protected MainFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }

    /**
     * No clickView field is null-checked, so clickView0 to clickView6 must all be assigned before
     * unbind, or a NullPointerException ends the teardown partway through.
     */
    protected void unbindViews(T target) {
        target.mTabLayout = null;
        target.mViewPager = null;
        clickView0.setOnClickListener(null);
        target.mFABDelete = null;
        target.mLayoutMainGuide = null;
        target.mLLGuide0 = null;
        target.mLLGuide1 = null;
        target.mLLGuide2 = null;
        target.mLLGuide3 = null;
        clickView1.setOnClickListener(null);
        clickView2.setOnClickListener(null);
        clickView3.setOnClickListener(null);
        clickView4.setOnClickListener(null);
        clickView5.setOnClickListener(null);
        clickView6.setOnClickListener(null);
    }
}
