/*
 * Fills the three view fields of a SettingAdapter$DisClosureViewHolder from an inflated disclosure
 * row and returns an unbinder for that holder. bind creates the unbinder through createBinding
 * first, then looks up each view by id and casts it to the field's type.
 */
package com.evrivik.light.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SettingAdapter$DisClosureViewHolder$$ViewBinder<T extends SettingAdapter$DisClosureViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createBinding is a protected hook, so a subclass binder can hand back a richer unbinder from
    // this same bind flow.
    SettingDisclosureUnbinder<T> unbinder = createBinding(target);
    // findRequiredView fails when the id is missing from source, and castView fails on a view of
    // the wrong type; the quoted field name goes into either error.
    target.mIVSettingTitleIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_setting_title_icon, "field 'mIVSettingTitleIcon'"), R.id.iv_setting_title_icon, "field 'mIVSettingTitleIcon'");
    target.mTVSettingTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_setting_title, "field 'mTVSettingTitle'"), R.id.tv_setting_title, "field 'mTVSettingTitle'");
    target.mIVSettingTypeIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_setting_type_icon, "field 'mIVSettingTypeIcon'"), R.id.iv_setting_type_icon, "field 'mIVSettingTypeIcon'");
    return unbinder;
  }

  protected SettingDisclosureUnbinder<T> createBinding(T target) {
    return new SettingDisclosureUnbinder(target);
  }
}
