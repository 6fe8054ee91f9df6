/*
 * Releases the title and content views of an about title holder. The first unbind clears the
 * target, so any later call throws IllegalStateException.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class TitleViewHolder_Unbinder<T extends AboutAdapter$TitleViewHolder> implements Unbinder {
  private T target;

  protected TitleViewHolder_Unbinder(T target) {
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
    target.mTVTitle = null;
    target.mTVContent = null;
  }
}
