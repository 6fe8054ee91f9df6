package com.evrivik.light.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;

/**
 * Clears the views and listeners bound by NotificationDeleteFragment$$ViewBinder. A second unbind
 * throws.
 */
public class DeleteFragmentUnbinder<T extends NotificationDeleteFragment> implements Unbinder {
    private T target;

    View normalToggle;
    View floatToggle;
    View deleteParent;
    View deleteRow;
    View deleteButton;

    protected DeleteFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTVTitle = null;
        target.mTVContent = null;
        ((CompoundButton) normalToggle).setOnCheckedChangeListener(null);
        target.mTBtnNormal = null;
        ((CompoundButton) floatToggle).setOnCheckedChangeListener(null);
        target.mTBtnFloat = null;
        deleteParent.setOnClickListener(null);
        deleteRow.setOnClickListener(null);
        deleteButton.setOnClickListener(null);
        target = null;
    }
}
