package com.evrivik.light.fragment;

import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.adapter.Action;

class SettingFloatNavigator implements Action {
    final SettingFragment fragment;

    SettingFloatNavigator(SettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This needs fragment.getActivity() to be a MainActivity, otherwise the cast throws.
     */
    @Override public void run() {
        ((MainActivity) fragment.getActivity()).showFragment(FloatSettingFragment.class.getName());
    }
}
