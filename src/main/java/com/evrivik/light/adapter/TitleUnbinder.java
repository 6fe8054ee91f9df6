/*
 * Clears the title icon and text of a SettingAdapter$TitleViewHolder; subclasses such as
 * FunctionalTitleUnbinder add fields by overriding clearFields, while unbind stays final and
 * throws once the bindings are cleared.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class TitleUnbinder<T extends SettingAdapter$TitleViewHolder> implements Unbinder {
  private T target;

  protected TitleUnbinder(T target) {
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
  }
}
