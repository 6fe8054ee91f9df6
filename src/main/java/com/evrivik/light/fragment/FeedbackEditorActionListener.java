/*
 * Passes editor actions from a text field to FeedbackFragment.onEditorAction with the same view,
 * action id and key event; the fragment's return value tells the TextView whether the action was
 * handled.
 */
package com.evrivik.light.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

class FeedbackEditorActionListener implements TextView.OnEditorActionListener {
    final FeedbackFragment$$ViewBinder binder;
    final FeedbackFragment fragment;

    FeedbackEditorActionListener(FeedbackFragment$$ViewBinder binder, FeedbackFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return fragment.onEditorAction(view, actionId, event);
    }
}
