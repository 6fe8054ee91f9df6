package com.evrivik.light.fragment;

import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.adapter.Action;

class FloatSettingStyleOpenListener implements Action {
    final FloatSettingFragment fragment;

    FloatSettingStyleOpenListener(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Casts fragment.getActivity() to MainActivity, so hosting this fragment in any other activity
     * throws ClassCastException.
     */
    @Override public void run() {
        ((MainActivity) fragment.getActivity()).showFragment(FloatStyleSettingFragment.class.getName());
    }
}
