package com.evrivik.light.fragment;

import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.adapter.Action;

class SettingPermissionNavigator implements Action {
  final SettingFragment fragment;

  SettingPermissionNavigator(SettingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * This needs fragment.getActivity() to be a MainActivity, otherwise the cast throws.
   */
  @Override
  public void run() {
    ((MainActivity)fragment.getActivity()).showFragment(PermissionSettingFragment.class.getName());
  }
}
