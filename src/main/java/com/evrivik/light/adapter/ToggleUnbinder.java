/*
 * Releases a SettingAdapter$ToggleViewHolder by detaching clickView's click listener and nulling
 * the holder's row, icon, title and switch references; unbind throws if called after the fields
 * are cleared.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.Unbinder;

public class ToggleUnbinder<T extends SettingAdapter$ToggleViewHolder> implements Unbinder {
  View clickView;
  private T target;

  protected ToggleUnbinder(T target) {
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
    clickView.setOnClickListener(null);
    target.mRLSettingToggleItem = null;
    target.mIVSettingTitleIcon = null;
    target.mTVSettingTitle = null;
    target.mSwitchSettingType = null;
  }
}
