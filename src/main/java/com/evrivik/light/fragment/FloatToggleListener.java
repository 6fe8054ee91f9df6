package com.evrivik.light.fragment;

import android.widget.CompoundButton;

/**
 * Passes each toggle change unchanged to the fragment's onCheckedChanged.
 */
class FloatToggleListener implements CompoundButton.OnCheckedChangeListener {
    final NotificationDeleteFragment$$ViewBinder binder;
    final NotificationDeleteFragment fragment;

    FloatToggleListener(NotificationDeleteFragment$$ViewBinder binder, NotificationDeleteFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.onCheckedChanged(button, isChecked);
    }
}
