/*
 * Runnable that opens the soft keyboard for the search field, getting the InputMethodManager from
 * the field's own context.
 */
package com.evrivik.light.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final SearchFragment fragment;

    ShowKeyboardRunnable(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void run() {
        InputMethodManager imm =
            (InputMethodManager) fragment.mEtSearch.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Flags 0 requests an explicit show. mEtSearch must still be bound when this runs, since
        // unbind sets it to null.
        imm.showSoftInput(fragment.mEtSearch, 0);
    }
}
