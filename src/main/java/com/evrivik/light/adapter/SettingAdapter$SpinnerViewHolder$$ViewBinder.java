/*
 * Binds the spinner row: the clickable container, title icon, title text and spinner are looked up
 * by id and cast into a SettingAdapter$SpinnerViewHolder. The container also gets a click
 * listener.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SettingAdapter$SpinnerViewHolder$$ViewBinder<T extends SettingAdapter$SpinnerViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SpinnerUnbinder<T> unbinder = createBinding(target);
    // The container is looked up once and used three ways: cast into the field, kept as the
    // unbinder's clickView, and given a SpinnerItemClickAction built from this binder and the
    // target. Its description names both the field and onRLSettingSpinnerItemClicked, so an error
    // for a missing id reports both.
    View view = finder.findRequiredView(source, R.id.rl_setting_spinner_item, "field 'mRLSettingSpinnerItem' and method 'onRLSettingSpinnerItemClicked'");
    target.mRLSettingSpinnerItem = (RelativeLayout) finder.castView(view, R.id.rl_setting_spinner_item, "field 'mRLSettingSpinnerItem'");
    unbinder.clickView = view;
    view.setOnClickListener(new SpinnerItemClickAction(this,target));
    target.mIVSettingTitleIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_setting_title_icon, "field 'mIVSettingTitleIcon'"), R.id.iv_setting_title_icon, "field 'mIVSettingTitleIcon'");
    target.mTVSettingTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_setting_title, "field 'mTVSettingTitle'"), R.id.tv_setting_title, "field 'mTVSettingTitle'");
    target.mSpinnerSettingType = (Spinner) finder.castView(finder.findRequiredView(source, R.id.spinner_setting_type, "field 'mSpinnerSettingType'"), R.id.spinner_setting_type, "field 'mSpinnerSettingType'");
    return unbinder;
  }

  protected SpinnerUnbinder<T> createBinding(T target) {
    return new SpinnerUnbinder(target);
  }
}
