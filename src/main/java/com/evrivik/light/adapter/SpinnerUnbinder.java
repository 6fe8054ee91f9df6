/*
 * Releases a SettingAdapter$SpinnerViewHolder by removing the click listener from clickView and
 * nulling the holder's row, icon, title and spinner references; unbind runs once, and a second
 * call throws IllegalStateException.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.Unbinder;

public class SpinnerUnbinder<T extends SettingAdapter$SpinnerViewHolder> implements Unbinder {
  View clickView;
  private T target;

  protected SpinnerUnbinder(T target) {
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
    target.mRLSettingSpinnerItem = null;
    target.mIVSettingTitleIcon = null;
    target.mTVSettingTitle = null;
    target.mSpinnerSettingType = null;
  }
}
