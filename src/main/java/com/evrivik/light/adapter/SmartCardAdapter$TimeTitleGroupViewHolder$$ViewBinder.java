/*
 * Attaches the date text view of a header row to its SmartCardAdapter$TimeTitleGroupViewHolder. It
 * finds the required id in the source, casts it to TextView and returns the unbinder from
 * createUnbinder.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SmartCardAdapter$TimeTitleGroupViewHolder$$ViewBinder<T extends SmartCardAdapter$TimeTitleGroupViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Object view;
    TimeTitleGroupViewHolder_Unbinder<T> unbinder = createUnbinder(target);
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView((View) view, R.id.tv_date, "field 'tvDate'");
    return unbinder;
  }

  protected TimeTitleGroupViewHolder_Unbinder<T> createUnbinder(T target) {
    return new TimeTitleGroupViewHolder_Unbinder<>(target);
  }
}
