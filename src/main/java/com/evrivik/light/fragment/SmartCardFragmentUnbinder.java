/*
 * Butter Knife unbinder for SmartCardFragment. It nulls the list and both guide-hint references
 * and removes the close button's click listener. It works once only: a second call throws
 * IllegalStateException because target is already null.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;

public class SmartCardFragmentUnbinder<T extends SmartCardFragment> implements Unbinder {
  private T target;

  View closeButton;

  protected SmartCardFragmentUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.mExpandableListView = null;
    target.mLLSmartCardGuideHint = null;
    target.mCVSmartCardGuideHint = null;

    closeButton.setOnClickListener(null);
  }
}
