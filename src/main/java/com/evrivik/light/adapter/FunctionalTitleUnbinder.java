/*
 * Extends TitleUnbinder to also clear the functional-name text view of a
 * SettingAdapter$FunctionalTitleViewHolder.
 */
package com.evrivik.light.adapter;

public class FunctionalTitleUnbinder<T extends SettingAdapter$FunctionalTitleViewHolder>
    extends TitleUnbinder<T> {
  protected FunctionalTitleUnbinder(T target) {
    super(target);
  }

  @Override
  protected void clearFields(T target) {
    // The parent clears the shared title fields first, and this override adds only the extra one.
    super.clearFields(target);
    target.mTVSettingFunctionalName = null;
  }
}
