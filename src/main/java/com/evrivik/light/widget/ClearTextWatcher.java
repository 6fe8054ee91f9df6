package com.evrivik.light.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the clear icon of a ClearEditText only while it holds text.
 */
class ClearTextWatcher implements TextWatcher {

    final ClearEditText editText;

    ClearTextWatcher(ClearEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        editText.setClearDrawableVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
