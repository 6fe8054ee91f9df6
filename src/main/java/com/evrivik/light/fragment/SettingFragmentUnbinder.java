/*
 * Butter Knife unbinder for SettingFragment. It removes the item and click listeners from the two
 * stored views and nulls the list reference. A second unbind throws IllegalStateException, because
 * target is nulled after the first.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

public class SettingFragmentUnbinder<T extends SettingFragment> implements Unbinder {
  private T target;

  View itemListView;

  View clickView;

  protected SettingFragmentUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    ((AdapterView<?>) itemListView).setOnItemClickListener(null);
    target.mListView = null;

    clickView.setOnClickListener(null);
  }
}
