/*
 * Releases the four view references of a default child holder. unbind clears them once and then
 * drops the target, so a second call throws IllegalStateException instead of running again.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class DefaultChildViewHolder_Unbinder<T extends SmartCardAdapter$DefaultChildViewHolder> implements Unbinder {
  private T target;

  protected DefaultChildViewHolder_Unbinder(T target) {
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
    target.rlBG = null;
    target.tvName = null;
    target.ivCallUp = null;
    target.tvText = null;
  }
}
