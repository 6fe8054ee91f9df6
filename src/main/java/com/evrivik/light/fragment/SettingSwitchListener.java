/*
 * Switch listener for the permanent notification. On an operated change it saves the new value,
 * then refreshes the notification when the switch is on or cancels it when off. Changes with
 * operated false do nothing.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.SwitchChangeListener;
import com.evrivik.light.util.NotificationBarHelper;

class SettingSwitchListener implements SwitchChangeListener {
  final SettingFragment fragment;

  SettingSwitchListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSwitchChanged(boolean value, boolean operated) {
    if (operated) {
      fragment.savePermanentNotification(value);
      if (value) {
        NotificationBarHelper.refreshPermanentNotification(fragment.getActivity());
      } else {
        NotificationBarHelper.cancelPermanentNotification(fragment.getActivity());
      }
    }
  }
}
