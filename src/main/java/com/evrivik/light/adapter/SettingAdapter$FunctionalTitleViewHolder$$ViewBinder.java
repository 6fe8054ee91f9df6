/*
 * Extends the title-row binding with the functional-name text view: super.bind fills the icon and
 * title fields, then this binder adds the third one to the same target.
 */
package com.evrivik.light.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.evrivik.light.R;

public class SettingAdapter$FunctionalTitleViewHolder$$ViewBinder<T extends SettingAdapter$FunctionalTitleViewHolder> extends SettingAdapter$TitleViewHolder$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds because super.bind gets its unbinder from createBinding, which this class
    // overrides to return a FunctionalTitleUnbinder; Java's override rules make that a subtype of
    // TitleUnbinder.
    FunctionalTitleUnbinder<T> unbinder = (FunctionalTitleUnbinder<T>) super.bind(finder, target, source);
    target.mTVSettingFunctionalName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_setting_functional_name, "field 'mTVSettingFunctionalName'"), R.id.tv_setting_functional_name, "field 'mTVSettingFunctionalName'");
    return unbinder;
  }

  @Override
  protected FunctionalTitleUnbinder<T> createBinding(T target) {
    return new FunctionalTitleUnbinder(target);
  }
}
