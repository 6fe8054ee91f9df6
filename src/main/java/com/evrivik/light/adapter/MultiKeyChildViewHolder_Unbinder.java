/*
 * Releases the background and four travel views of a multi-key child holder. unbind nulls those
 * fields and then the target reference, so calling it a second time throws IllegalStateException.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class MultiKeyChildViewHolder_Unbinder<T extends SmartCardAdapter$MulitiKeyChildViewHolder> implements Unbinder {
  private T target;

  protected MultiKeyChildViewHolder_Unbinder(T target) {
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
    target.tvBodyTravelStart = null;
    target.tvBodyTravelEnd = null;
    target.tvBodyTravelName = null;
    target.tvBodyTravelIcon = null;
  }
}
