/*
 * Action held with a FloatSettingFragment that asks FloatWindowManager for its notification
 * permission check; the manager instance is looked up through getActivity() on every run instead
 * of being kept in a field.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.Action;
import com.evrivik.light.floatwindow.FloatWindowManager;

class FloatSettingFloatwindowListener implements Action {
    final FloatSettingFragment fragment;

    FloatSettingFloatwindowListener(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each run calls hasNotificationPermission on the FloatWindowManager got from
     * fragment.getActivity().
     */
    @Override public void run() {
        FloatWindowManager.getInstance(fragment.getActivity()).hasNotificationPermission();
    }
}
