/*
 * Plain click listener, not debounced, that saves the style settings through the fragment whenever
 * its view is clicked.
 */
package com.evrivik.light.fragment;

import android.view.View;

class FloatStyleSettingOnClickListener implements View.OnClickListener {
    final FloatStyleSettingFragment fragment;

    FloatStyleSettingOnClickListener(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        fragment.saveSettings();
    }
}
