/*
 * Receives a switch's new state together with a changed flag supplied by the caller.
 */
package com.evrivik.light.adapter;

public interface SwitchChangeListener {
  void onSwitchChanged(boolean checked, boolean changed);
}
