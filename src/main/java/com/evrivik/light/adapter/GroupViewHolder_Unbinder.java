/*
 * Releases a group holder's five view references: the background, the title icon, the title, the
 * time and the remove icon. After one unbind the target is dropped, so a repeat call throws
 * IllegalStateException.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class GroupViewHolder_Unbinder<T extends SmartCardAdapter$GroupViewHolder> implements Unbinder {
  private T target;

  protected GroupViewHolder_Unbinder(T target) {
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
    target.ivTitle = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivRemoveThisItem = null;
  }
}
