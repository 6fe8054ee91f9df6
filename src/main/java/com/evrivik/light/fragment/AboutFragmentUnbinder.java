/*
 * Removes the listeners and the list reference that a binder set on an AboutFragment. unbind works
 * once; target is then nulled, so a second call throws IllegalStateException.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

public class AboutFragmentUnbinder<T extends AboutFragment> implements Unbinder {
    private T target;

    View listView;
    View clickView;
    View longClickView;

    protected AboutFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }

    /**
     * listView must be an AdapterView, and all three views must be assigned before unbind runs.
     */
    protected void unbindViews(T target) {
        ((AdapterView<?>) listView).setOnItemClickListener(null);
        target.mListView = null;
        clickView.setOnClickListener(null);
        longClickView.setOnLongClickListener(null);
    }
}
