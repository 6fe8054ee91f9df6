/*
 * Attaches the five views of a card title row to a SmartCardAdapter$GroupViewHolder. Each id is
 * found as a required view in the source, cast to the field's declared type and assigned. The
 * unbinder from createUnbinder, built before the lookups, is then returned. The string passed with
 * each id names the field in the finder's error when that view is missing.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SmartCardAdapter$GroupViewHolder$$ViewBinder<T extends SmartCardAdapter$GroupViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Object view;
    GroupViewHolder_Unbinder<T> unbinder = createUnbinder(target);
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBG'");
    target.rlBG = finder.castView((View) view, R.id.rl_bg, "field 'rlBG'");
    view = finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'");
    target.ivTitle = finder.castView((View) view, R.id.iv_title, "field 'ivTitle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView((View) view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView((View) view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_remove_this_item, "field 'ivRemoveThisItem'");
    target.ivRemoveThisItem = finder.castView((View) view, R.id.iv_remove_this_item, "field 'ivRemoveThisItem'");
    return unbinder;
  }

  protected GroupViewHolder_Unbinder<T> createUnbinder(T target) {
    return new GroupViewHolder_Unbinder<>(target);
  }
}
