/*
 * Binds the toggle row: the clickable container, title icon, title text and the material Switch
 * are looked up by id and cast into a SettingAdapter$ToggleViewHolder. The container also gets a
 * click listener.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;
import com.rey.material.widget.Switch;

public class SettingAdapter$ToggleViewHolder$$ViewBinder<T extends SettingAdapter$ToggleViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ToggleUnbinder<T> unbinder = createBinding(target);
    // One lookup of the container serves the field, the unbinder's clickView and a
    // ToggleItemClickAction built from this binder and the target. The description names
    // onRLSettingToggleItemClicked too, so an error for a missing id reports it.
    View view = finder.findRequiredView(source, R.id.rl_setting_toggle_item, "field 'mRLSettingToggleItem' and method 'onRLSettingToggleItemClicked'");
    target.mRLSettingToggleItem = (RelativeLayout) finder.castView(view, R.id.rl_setting_toggle_item, "field 'mRLSettingToggleItem'");
    unbinder.clickView = view;
    view.setOnClickListener(new ToggleItemClickAction(this,target));
    target.mIVSettingTitleIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_setting_title_icon, "field 'mIVSettingTitleIcon'"), R.id.iv_setting_title_icon, "field 'mIVSettingTitleIcon'");
    target.mTVSettingTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_setting_title, "field 'mTVSettingTitle'"), R.id.tv_setting_title, "field 'mTVSettingTitle'");
    // The view must be the com.rey.material Switch, not the platform one, or castView fails.
    target.mSwitchSettingType = (Switch) finder.castView(finder.findRequiredView(source, R.id.switch_setting_type, "field 'mSwitchSettingType'"), R.id.switch_setting_type, "field 'mSwitchSettingType'");
    return unbinder;
  }

  protected ToggleUnbinder<T> createBinding(T target) {
    return new ToggleUnbinder(target);
  }
}
