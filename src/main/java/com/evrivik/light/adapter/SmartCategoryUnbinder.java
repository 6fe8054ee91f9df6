/*
 * Clears the container, name, switch and divider references of a
 * ManagerAdapter$SmartCategoryViewHolder; unbind is final, subclasses extend clearFields, and a
 * second unbind throws IllegalStateException.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class SmartCategoryUnbinder<T extends ManagerAdapter$SmartCategoryViewHolder>
    implements Unbinder {
  private T target;

  protected SmartCategoryUnbinder(T target) {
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
    target.container = null;
    target.categoryName = null;
    target.settingNormal = null;
    target.divider = null;
  }
}
