/*
 * Fills the type icon, name text and selection-mark fields of a SmartCardSettingAdapter$ViewHolder
 * from a grid cell, and returns the unbinder that createBinding made first.
 */
package com.evrivik.light.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SmartCardSettingAdapter$ViewHolder$$ViewBinder<T extends SmartCardSettingAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SettingViewHolder_Unbinder<T> unbinder = createBinding(target);
    // Each findRequiredView fails when its id is missing from the cell layout, and castView fails
    // on a view of the wrong type; the quoted field name appears in the error.
    target.ivType = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_type, "field 'ivType'"), R.id.iv_type, "field 'ivType'");
    target.tvChineseName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_chinese_name, "field 'tvChineseName'"), R.id.tv_chinese_name, "field 'tvChineseName'");
    target.ivTypeSelected = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_type_selected, "field 'ivTypeSelected'"), R.id.iv_type_selected, "field 'ivTypeSelected'");
    return unbinder;
  }

  protected SettingViewHolder_Unbinder<T> createBinding(T target) {
    return new SettingViewHolder_Unbinder(target);
  }
}
