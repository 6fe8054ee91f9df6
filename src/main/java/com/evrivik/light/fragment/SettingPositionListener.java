/*
 * Spinner listener that saves the notification persist time only when the change is flagged as
 * operated. Changes with operated false are not saved.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.SpinnerValueListener;

class SettingPositionListener implements SpinnerValueListener {
  final SettingFragment fragment;

  SettingPositionListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onValueChanged(int value, boolean operated) {
    if (operated) {
      fragment.saveNotificationPersistTime(value);
    }
  }
}
