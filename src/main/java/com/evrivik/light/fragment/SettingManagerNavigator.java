package com.evrivik.light.fragment;

import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.adapter.Action;

class SettingManagerNavigator implements Action {
  final SettingFragment fragment;

  SettingManagerNavigator(SettingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * fragment.getActivity() must be a MainActivity, or this cast throws ClassCastException.
   */
  @Override
  public void run() {
    ((MainActivity)fragment.getActivity()).showFragment(ManagerFragment.class.getName());
  }
}
