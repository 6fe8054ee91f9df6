/*
 * Setting row that also carries a suffix resource id and reports view type 5, so it gets its own
 * binder; clickability follows the base rule of having an action.
 */
package com.evrivik.light.adapter;

public class SettingSuffixItem extends SettingItem {

  final SettingAdapter adapter;

  private int suffixResId;

  public SettingSuffixItem(SettingAdapter adapter, int titleRes, int descRes, int suffixResId,
      Action action) {
    super(adapter, titleRes, descRes, action);
    this.adapter = adapter;
    this.suffixResId = suffixResId;
  }

  public int getSuffixResId() {
    return suffixResId;
  }

  @Override
  public int getViewType() {
    return 5;
  }
}
