/*
 * Clears the title icon, title text and type icon of a SettingAdapter$DisClosureViewHolder; unbind
 * may run once, and any later call throws because target has already been dropped.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class SettingDisclosureUnbinder<T extends SettingAdapter$DisClosureViewHolder>
    implements Unbinder {
  private T target;

  protected SettingDisclosureUnbinder(T target) {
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
    target.mIVSettingTitleIcon = null;
    target.mTVSettingTitle = null;
    target.mIVSettingTypeIcon = null;
  }
}
