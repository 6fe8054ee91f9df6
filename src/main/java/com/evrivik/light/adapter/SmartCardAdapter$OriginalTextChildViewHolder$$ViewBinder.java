/*
 * Attaches the single original text view to its SmartCardAdapter$OriginalTextChildViewHolder. The
 * required id is found in the source and cast to TextView, and the unbinder made by createUnbinder
 * before the lookup is returned.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SmartCardAdapter$OriginalTextChildViewHolder$$ViewBinder<T extends SmartCardAdapter$OriginalTextChildViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Object view;
    OriginalTextChildViewHolder_Unbinder<T> unbinder = createUnbinder(target);
    view = finder.findRequiredView(source, R.id.tv_original_text, "field 'tvOriginalText'");
    target.tvOriginalText = finder.castView((View) view, R.id.tv_original_text, "field 'tvOriginalText'");
    return unbinder;
  }

  protected OriginalTextChildViewHolder_Unbinder<T> createUnbinder(T target) {
    return new OriginalTextChildViewHolder_Unbinder<>(target);
  }
}
