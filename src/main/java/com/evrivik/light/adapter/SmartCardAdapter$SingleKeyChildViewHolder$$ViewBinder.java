/*
 * Attaches the background and the name and text views of a single-field card row to a
 * SmartCardAdapter$SingleKeyChildViewHolder. Each required id is looked up in the source, cast to
 * the field's declared type and assigned in turn. The unbinder, made first by the protected
 * createUnbinder, is returned.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SmartCardAdapter$SingleKeyChildViewHolder$$ViewBinder<T extends SmartCardAdapter$SingleKeyChildViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Object view;
    SingleKeyChildViewHolder_Unbinder<T> unbinder = createUnbinder(target);
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBG'");
    target.rlBG = finder.castView((View) view, R.id.rl_bg, "field 'rlBG'");
    view = finder.findRequiredView(source, R.id.tv_body_name, "field 'tvBodyName'");
    target.tvBodyName = finder.castView((View) view, R.id.tv_body_name, "field 'tvBodyName'");
    view = finder.findRequiredView(source, R.id.tv_body_text, "field 'tvBodyText'");
    target.tvBodyText = finder.castView((View) view, R.id.tv_body_text, "field 'tvBodyText'");
    return unbinder;
  }

  protected SingleKeyChildViewHolder_Unbinder<T> createUnbinder(T target) {
    return new SingleKeyChildViewHolder_Unbinder<>(target);
  }
}
