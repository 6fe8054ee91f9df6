/*
 * Releases the background, name and body text views of a single-key child holder. A second unbind
 * throws IllegalStateException because the first one clears the target.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class SingleKeyChildViewHolder_Unbinder<T extends SmartCardAdapter$SingleKeyChildViewHolder> implements Unbinder {
  private T target;

  protected SingleKeyChildViewHolder_Unbinder(T target) {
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
    target.tvBodyName = null;
    target.tvBodyText = null;
  }
}
