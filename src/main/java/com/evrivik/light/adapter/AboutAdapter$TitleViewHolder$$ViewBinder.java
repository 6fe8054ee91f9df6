/*
 * Binds the title and content text views of an about-list text row onto its holder, then returns a
 * TitleViewHolder_Unbinder from createBinding. Each view is found by id and cast to the field's
 * type; a missing id raises an error that names the field.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class AboutAdapter$TitleViewHolder$$ViewBinder<T extends AboutAdapter$TitleViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    TitleViewHolder_Unbinder<T> unbinder = createBinding(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_about_name, "field 'mTVTitle'");
    target.mTVTitle = finder.castView(view, R.id.tv_about_name, "field 'mTVTitle'");
    view = finder.findRequiredView(source, R.id.tv_about_type_title, "field 'mTVContent'");
    target.mTVContent = finder.castView(view, R.id.tv_about_type_title, "field 'mTVContent'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return a different unbinder.
   */
  protected TitleViewHolder_Unbinder<T> createBinding(T target) {
    return new TitleViewHolder_Unbinder<>(target);
  }
}
