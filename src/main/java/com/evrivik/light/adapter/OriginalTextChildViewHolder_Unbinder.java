/*
 * Releases the single original text view of its holder. unbind works once and then clears the
 * target, so a second call throws IllegalStateException.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class OriginalTextChildViewHolder_Unbinder<T extends SmartCardAdapter$OriginalTextChildViewHolder> implements Unbinder {
  private T target;

  protected OriginalTextChildViewHolder_Unbinder(T target) {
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
    target.tvOriginalText = null;
  }
}
