/*
 * Releases the date view of a time title group holder. unbind clears it once, and a repeat call
 * throws IllegalStateException because the target is gone.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class TimeTitleGroupViewHolder_Unbinder<T extends SmartCardAdapter$TimeTitleGroupViewHolder> implements Unbinder {
  private T target;

  protected TimeTitleGroupViewHolder_Unbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    target.tvDate = null;
  }
}
