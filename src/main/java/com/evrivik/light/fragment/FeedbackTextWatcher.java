/*
 * Calls FeedbackFragment.onETContentTextChanged on every text change of the watched field; the
 * text, positions and counts are not passed on, and the before and after callbacks do nothing.
 */
package com.evrivik.light.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackFragment$$ViewBinder binder;
    final FeedbackFragment fragment;

    FeedbackTextWatcher(FeedbackFragment$$ViewBinder binder, FeedbackFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
        fragment.onETContentTextChanged();
    }

    @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override public void afterTextChanged(Editable editable) {
    }
}
