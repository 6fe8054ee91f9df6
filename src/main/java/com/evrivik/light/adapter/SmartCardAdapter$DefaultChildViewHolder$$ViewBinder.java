/*
 * Wires the four views of a default child row into a SmartCardAdapter$DefaultChildViewHolder. bind
 * creates the unbinder from createUnbinder before any lookup, then finds each required id in the
 * source, casts the view to the field's declared type, stores it, and returns that unbinder.
 * createUnbinder is protected, so a subclass can return a different unbinder.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SmartCardAdapter$DefaultChildViewHolder$$ViewBinder<T extends SmartCardAdapter$DefaultChildViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Object view;
    DefaultChildViewHolder_Unbinder<T> unbinder = createUnbinder(target);
    // The quoted text names the field in the finder's report when this id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBG'");
    target.rlBG = finder.castView((View) view, R.id.rl_bg, "field 'rlBG'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView((View) view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_call_up, "field 'ivCallUp'");
    target.ivCallUp = finder.castView((View) view, R.id.iv_call_up, "field 'ivCallUp'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView((View) view, R.id.tv_text, "field 'tvText'");
    return unbinder;
  }

  protected DefaultChildViewHolder_Unbinder<T> createUnbinder(T target) {
    return new DefaultChildViewHolder_Unbinder<>(target);
  }
}
