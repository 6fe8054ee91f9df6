package com.evrivik.light.adapter;

import butterknife.Unbinder;

/**
 * Clears the two image views of a float style cell. A second unbind throws.
 */
public class FloatSettingUnbinder<T extends FloatSettingAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected FloatSettingUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mIVStyleGvItem = null;
    target.mIVStyleSelected = null;
    target = null;
  }
}
