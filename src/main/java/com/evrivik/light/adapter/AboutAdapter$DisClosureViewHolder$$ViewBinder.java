/*
 * Binds the two views of an about-list disclosure row onto its holder. bind finds the title text
 * and the type icon by id in the given source and casts them into the holder's fields. It then
 * returns the AboutDisclosureUnbinder made by createBinding.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class AboutAdapter$DisClosureViewHolder$$ViewBinder<T extends AboutAdapter$DisClosureViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups. findRequiredView throws if an id is missing, and
    // the error message names the field.
    AboutDisclosureUnbinder<T> unbinder = createBinding(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_about_name, "field 'mTVTitle'");
    target.mTVTitle = finder.castView(view, R.id.tv_about_name, "field 'mTVTitle'");
    view = finder.findRequiredView(source, R.id.iv_about_type_icon, "field 'mIVAboutTypeIcon'");
    target.mIVAboutTypeIcon = finder.castView(view, R.id.iv_about_type_icon, "field 'mIVAboutTypeIcon'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply a different unbinder.
   */
  protected AboutDisclosureUnbinder<T> createBinding(T target) {
    return new AboutDisclosureUnbinder<>(target);
  }
}
