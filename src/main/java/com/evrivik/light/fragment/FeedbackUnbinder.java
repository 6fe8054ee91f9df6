/*
 * Releases the feedback fragment's bound views and listeners: unbind runs unbindViews once, then
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class FeedbackUnbinder<T extends FeedbackFragment> implements Unbinder {
    private T target;

    /**
     * All four view fields must be assigned before unbind, because unbindViews dereferences each
     * of them; etContent must also be a TextView for its casts.
     */
    View firstClickView;
    View secondClickView;
    View thirdClickView;
    View etContent;

    protected FeedbackUnbinder(T target) {
        this.target = target;
    }

    @Override public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }

    protected void unbindViews(T target) {
        ((TextView) etContent).setOnEditorActionListener(null);
        ((TextView) etContent).addTextChangedListener(null);
        target.mETContent = null;
        target.mTVContentLength = null;
        target.mETContact = null;

        firstClickView.setOnClickListener(null);
        secondClickView.setOnClickListener(null);
        thirdClickView.setOnClickListener(null);
    }
}
