package com.evrivik.light.fragment;

import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.adapter.Action;

class SettingLogoutAction implements Action {
  final SettingFragment fragment;

  SettingLogoutAction(SettingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Opens the share fragment through MainActivity. The cast needs fragment.getActivity() to be a
   * MainActivity.
   */
  @Override
  public void run() {
    ((MainActivity)fragment.getActivity()).showShareFragment();
  }
}
