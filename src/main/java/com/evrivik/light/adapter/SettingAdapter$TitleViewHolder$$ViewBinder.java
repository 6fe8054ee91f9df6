/*
 * Fills the icon and title fields of a SettingAdapter$TitleViewHolder, or of a subclass through
 * the type bound T, and returns the unbinder made by createBinding.
 */
package com.evrivik.light.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SettingAdapter$TitleViewHolder$$ViewBinder<T extends SettingAdapter$TitleViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Subclass binders override createBinding and call this bind first, so the unbinder made here
    // may be a subclass instance.
    TitleUnbinder<T> unbinder = createBinding(target);
    target.mIVSettingTitleIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_setting_title_icon, "field 'mIVSettingTitleIcon'"), R.id.iv_setting_title_icon, "field 'mIVSettingTitleIcon'");
    target.mTVSettingTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_setting_title, "field 'mTVSettingTitle'"), R.id.tv_setting_title, "field 'mTVSettingTitle'");
    return unbinder;
  }

  protected TitleUnbinder<T> createBinding(T target) {
    return new TitleUnbinder(target);
  }
}
