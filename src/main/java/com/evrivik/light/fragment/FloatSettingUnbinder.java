/*
 * Clears the float settings fragment's bound views and listeners; unbind works once and then drops
 * the target, so calling it again throws IllegalStateException.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

public class FloatSettingUnbinder<T extends FloatSettingFragment> implements Unbinder {
    private T target;

    /**
     * firstView and secondView must be AdapterViews and thirdView any View, all assigned before
     * unbind, since unbindViews casts or dereferences each one.
     */
    View firstView;
    View secondView;
    View thirdView;

    protected FloatSettingUnbinder(T target) {
        this.target = target;
    }

    @Override public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }

    protected void unbindViews(T target) {
        target.mTVTitle = null;
        ((AdapterView<?>) firstView).setOnItemClickListener(null);
        target.mListView = null;
        ((AdapterView<?>) secondView).setOnItemClickListener(null);
        target.mGVFloatThemeGrid = null;
        target.mFloatSettingView = null;
        target.mFloatEmptyView = null;
        target.mSwitchFloatNotificationEnabled = null;

        thirdView.setOnClickListener(null);
    }
}
