/*
 * Binds SearchFragment's expandable list and search field to the layout and attaches a
 * SearchClickListener for the target to the required back button. Both fields are required
 * lookups, so a layout missing either id fails here. The back button is kept on the unbinder and
 * has no field.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SearchFragment$$ViewBinder<T extends SearchFragment>
      implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SearchFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.mExpandableListView = finder.castView(finder.findRequiredView(source, R.id.expandable_list_view, "field 'mExpandableListView'"), R.id.expandable_list_view, "field 'mExpandableListView'");
    target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
    View view;
    view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    unbinder.clickView = view;
    view.setOnClickListener(new SearchClickListener(target));
    return unbinder;
  }

  /** Creates the unbinder for the field values. Override to create a different one. */
  protected SearchFragmentUnbinder<T> createUnbinder(
      final T target) {
    return new SearchFragmentUnbinder<>(target);
  }
}
