package com.evrivik.light.fragment;

import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.adapter.Action;

class SettingSmartCardNavigator implements Action {
    final SettingFragment fragment;

    SettingSmartCardNavigator(SettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This needs fragment.getActivity() to be a MainActivity, otherwise the cast throws.
     */
    @Override public void run() {
        ((MainActivity) fragment.getActivity()).showFragment(SmartCardSettingFragment.class.getName());
    }
}
