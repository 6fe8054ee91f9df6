/*
 * Connects SettingFragment's views to the bound source. The list view is cast into the target's
 * field and given an item-click listener, and the back button gets a click listener. Both views
 * are kept in the unbinder that is returned.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SettingFragmentUnbinder<T> unbinder = createHolder(target);
    View view;
    // findRequiredView fails when the id is missing from the source, and this description is
    // quoted in its message.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    unbinder.itemListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new SettingItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    unbinder.clickView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    return unbinder;
  }

  protected SettingFragmentUnbinder<T> createHolder(T target) {
    return new SettingFragmentUnbinder<T>(target);
  }
}
