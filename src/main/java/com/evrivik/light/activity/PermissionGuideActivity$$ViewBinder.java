package com.evrivik.light.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evrivik.light.R;

/**
 * Wires the ll_guide click to onClick, which acts as back.
 */
public class PermissionGuideActivity$$ViewBinder<T extends PermissionGuideActivity> implements butterknife.internal.ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        PermissionGuideUnbinder<T> unbinder = createUnbinder(target);

        View view;

        view = finder.findRequiredView(source, R.id.ll_guide, "method 'onClick'");
        // Kept in the unbinder so the click binding can be cleared later.
        unbinder.targetView = view;
        view.setOnClickListener(new PermissionGuideClickListener(this, target));

        return unbinder;
    }

    protected PermissionGuideUnbinder<T> createUnbinder(T target) {
        return new PermissionGuideUnbinder<>(target);
    }
}
