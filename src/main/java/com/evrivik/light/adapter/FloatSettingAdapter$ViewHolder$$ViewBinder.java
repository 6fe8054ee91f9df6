/*
 * Wires a FloatSettingAdapter$ViewHolder to its grid cell. bind() looks up the two ImageViews by
 * id, casts them into the holder's fields, and returns a FloatSettingUnbinder made for that
 * holder.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class FloatSettingAdapter$ViewHolder$$ViewBinder<T extends FloatSettingAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FloatSettingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_style_gv_item, "field 'mIVStyleGvItem'");
    target.mIVStyleGvItem = finder.castView(view, R.id.iv_style_gv_item, "field 'mIVStyleGvItem'");
    view = finder.findRequiredView(source, R.id.iv_style_selected, "field 'mIVStyleSelected'");
    target.mIVStyleSelected = finder.castView(view, R.id.iv_style_selected, "field 'mIVStyleSelected'");
    return unbinder;
  }

  /**
   * This method is protected, so a subclass can supply its own unbinder for the same target.
   */
  protected FloatSettingUnbinder<T> createUnbinder(T target) {
    return new FloatSettingUnbinder<T>(target);
  }
}
