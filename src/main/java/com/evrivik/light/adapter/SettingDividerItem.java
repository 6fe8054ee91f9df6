/*
 * Divider row model carrying the id of the divider view to show, reported as view type 4.
 */
package com.evrivik.light.adapter;

public class SettingDividerItem extends AdapterItem {

  final SettingAdapter adapter;

  private int dividerId;

  public SettingDividerItem(SettingAdapter adapter, Action action, int dividerId) {
    super(action);
    this.adapter = adapter;
    this.dividerId = dividerId;
  }

  public int getDividerId() {
    return dividerId;
  }

  @Override
  public boolean isClickable() {
    // Always clickable, even without an action; in that case performAction does nothing.
    return true;
  }

  @Override
  public int getViewType() {
    return 4;
  }
}
