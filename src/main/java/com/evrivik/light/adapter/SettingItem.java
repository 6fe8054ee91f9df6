/*
 * Basic setting row with title and description resource ids and an optional action, reported as
 * view type 0; the toggle, spinner, suffix and value items extend it with their own view types.
 */
package com.evrivik.light.adapter;

public class SettingItem extends AdapterItem {

  final SettingAdapter adapter;

  private int titleRes;
  private int descRes;

  public SettingItem(SettingAdapter adapter, int titleRes, int descRes, Action action) {
    super(action);
    this.adapter = adapter;
    this.titleRes = titleRes;
    this.descRes = descRes;
  }

  public int getTitleRes() {
    return titleRes;
  }

  public int getDescRes() {
    return descRes;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
