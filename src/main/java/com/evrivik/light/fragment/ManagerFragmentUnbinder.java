/*
 * Releases a ManagerFragment's list and side bar references and removes the back and menu click
 * listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;

public class ManagerFragmentUnbinder<T extends ManagerFragment> implements Unbinder {
    private T target;

    View backButton;
    View menuButton;

    protected ManagerFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        // Nulling target is what marks the bindings as cleared for the check at the top of unbind.
        target = null;
    }

    /**
     * backButton and menuButton are not null-checked and must be set before unbind.
     */
    protected void unbindViews(T target) {
        target.mExpandableListView = null;
        target.mQuickSideBarView = null;
        backButton.setOnClickListener(null);
        menuButton.setOnClickListener(null);
    }
}
