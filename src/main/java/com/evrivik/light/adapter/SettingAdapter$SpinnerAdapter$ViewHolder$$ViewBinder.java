/*
 * Binds the single text view of a spinner dropdown row into its holder, creating the unbinder
 * before the lookup.
 */
package com.evrivik.light.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SettingAdapter$SpinnerAdapter$ViewHolder$$ViewBinder<T extends SettingAdapter$SpinnerAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SpinnerItemUnbinder<T> unbinder = createBinding(target);
    // The lookup fails if tv_setting_spinner_item_view is absent or is not a TextView, and the
    // field name is used in the error.
    target.spinnerItem = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_setting_spinner_item_view, "field 'spinnerItem'"), R.id.tv_setting_spinner_item_view, "field 'spinnerItem'");
    return unbinder;
  }

  protected SpinnerItemUnbinder<T> createBinding(T target) {
    return new SpinnerItemUnbinder(target);
  }
}
