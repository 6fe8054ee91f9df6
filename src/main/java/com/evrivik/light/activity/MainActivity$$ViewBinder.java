package com.evrivik.light.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evrivik.light.R;

/**
 * Fills the bound field of the target. The returned unbinder is what later sets it back to null.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements butterknife.internal.ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        MainActivityUnbinder<T> unbinder = createUnbinder(target);

        // The view is required and cast to FrameLayout; the string names the field for error
        // messages.
        target.mFLFragmentContainer = finder.<FrameLayout>castView(finder.<View>findRequiredView(source, R.id.fl_fragment_container, "field 'mFLFragmentContainer'"), R.id.fl_fragment_container, "field 'mFLFragmentContainer'");

        return unbinder;
    }

    protected MainActivityUnbinder<T> createUnbinder(T target) {
        return new MainActivityUnbinder<>(target);
    }
}
