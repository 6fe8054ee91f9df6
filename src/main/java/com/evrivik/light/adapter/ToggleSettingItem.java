/*
 * Setting row with an on/off state, reported as view type 2; setCheckedAndNotify stores the state
 * and forwards it, with the changed flag, to a SwitchChangeListener.
 */
package com.evrivik.light.adapter;

public class ToggleSettingItem extends SettingItem {

  final SettingAdapter adapter;

  private boolean checked;

  private SwitchChangeListener listener;

  public ToggleSettingItem(SettingAdapter adapter, int titleRes, int descRes, Action action,
      boolean checked, SwitchChangeListener listener) {
    super(adapter, titleRes, descRes, action);
    this.adapter = adapter;
    this.checked = checked;
    this.listener = listener;
  }

  public boolean isChecked() {
    return checked;
  }

  @Override
  public boolean isClickable() {
    // Clickability follows the listener, not the action.
    return listener != null;
  }

  public void setCheckedAndNotify(boolean checked, boolean changed) {
    this.checked = checked;
    listener.onSwitchChanged(checked, changed);
  }

  @Override
  public int getViewType() {
    return 2;
  }
}
