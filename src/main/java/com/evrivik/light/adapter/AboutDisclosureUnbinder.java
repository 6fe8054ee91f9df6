/*
 * Releases the view references held by an AboutAdapter$DisClosureViewHolder; unbind clears them
 * through clearFields, then drops the holder so the clearing can happen only once.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class AboutDisclosureUnbinder<T extends AboutAdapter$DisClosureViewHolder> implements Unbinder {
  private T target;

  protected AboutDisclosureUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mTVTitle = null;
    target.mIVAboutTypeIcon = null;
  }
}
