/*
 * Applies only user-made switch changes, inverted: a checked switch disables landscape and an
 * unchecked one enables it; programmatic changes are ignored.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.SwitchChangeListener;

class FloatSettingToggleListener implements SwitchChangeListener {
    final FloatSettingFragment fragment;

    FloatSettingToggleListener(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onSwitchChanged(boolean checked, boolean fromUser) {
        if (fromUser) {
            fragment.setLandscapeEnabled(!checked);
        }
    }
}
