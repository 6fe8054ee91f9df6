/*
 * Releases the section title view of a ManagerAdapter$SectionViewHolder; unbind clears it and then
 * forgets the holder, so a second unbind throws IllegalStateException.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class SectionUnbinder<T extends ManagerAdapter$SectionViewHolder> implements Unbinder {
  private T target;

  protected SectionUnbinder(T target) {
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
    target.sectionTitle = null;
  }
}
