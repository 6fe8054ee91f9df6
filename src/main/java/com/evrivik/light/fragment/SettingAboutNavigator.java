package com.evrivik.light.fragment;

import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.adapter.Action;

class SettingAboutNavigator implements Action {
  final SettingFragment fragment;

  SettingAboutNavigator(SettingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * This needs fragment.getActivity() to be a MainActivity, otherwise the cast fails.
   */
  @Override
  public void run() {
    ((MainActivity)fragment.getActivity()).showFragment(AboutFragment.class.getName());
  }
}
