/*
 * Clears the seven view references of a ManagerAdapter$AppInfoViewHolder when its bindings are
 * released; unbind works once and throws IllegalStateException on any later call.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class AppInfoUnbinder<T extends ManagerAdapter$AppInfoViewHolder> implements Unbinder {
  private T target;

  protected AppInfoUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // clearFields still needs the holder, so target is nulled only afterwards.
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.container = null;
    target.appIcon = null;
    target.appName = null;
    target.groupIndicator = null;
    target.notificationState = null;
    target.settingNormal = null;
    target.categoryCount = null;
  }
}
