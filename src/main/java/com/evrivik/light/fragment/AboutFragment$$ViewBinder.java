/*
 * Binds AboutFragment's views. It looks up the list view, the back button and the app logo in the
 * source, and stores the list view in the fragment. It then attaches item-click, click and
 * long-click listeners that are built with the binder and the fragment. Each view that gets a
 * listener is also recorded in the unbinder. findRequiredView fails if a view is missing, and the
 * description strings name the field or method that needed it.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class AboutFragment$$ViewBinder<T extends AboutFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    AboutFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onItemClick'");
    // The same found view is cast for the field and kept uncast in the unbinder.
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    unbinder.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AboutItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    unbinder.clickView = view;
    view.setOnClickListener(new AboutFragmentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_app_logo, "method 'onLongClick'");
    unbinder.longClickView = view;
    view.setOnLongClickListener(new AboutLongClickListener(this, target));
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder type.
   */
  protected AboutFragmentUnbinder<T> createUnbinder(T target) {
    return new AboutFragmentUnbinder<>(target);
  }
}
