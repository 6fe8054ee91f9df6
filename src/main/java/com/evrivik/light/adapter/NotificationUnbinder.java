/*
 * Drops the ten view references of a NotificationAdapter$ViewHolder when its bindings are
 * released, covering its buttons, timeline layouts, icon and text views; unbind clears them once
 * and throws IllegalStateException if called again.
 */
package com.evrivik.light.adapter;

import butterknife.Unbinder;

public class NotificationUnbinder<T extends NotificationAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected NotificationUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    clearFields(target);
    // Nulling target afterwards is what makes a repeated call fail.
    target = null;
  }

  protected void clearFields(T target) {
    target.btnPassThisCategory = null;
    target.btnRemoveThisItem = null;
    target.rlNotificationPart = null;
    target.tvNotificationTimeCategory = null;
    target.slNotificationContent = null;
    target.rlTimeLineFirst = null;
    target.rlTimeLineDefault = null;
    target.sdvAppIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
