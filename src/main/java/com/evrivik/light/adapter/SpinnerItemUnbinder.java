/*
 * Releases the single spinner item view of a SettingAdapter$SpinnerAdapter$ViewHolder; after the
 * first unbind target is null, and a repeated call throws IllegalStateException.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class SpinnerItemUnbinder<T extends SettingAdapter$SpinnerAdapter$ViewHolder>
    implements Unbinder {
  private T target;

  protected SpinnerItemUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.spinnerItem = null;
  }
}
