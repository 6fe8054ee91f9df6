/*
 * Butter Knife unbinder for SearchFragment. unbind() clears the list-view and search-field
 * references and removes the click listener from clickView. It may run only once: it then nulls
 * target, and a second call throws IllegalStateException.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;

public class SearchFragmentUnbinder<T extends SearchFragment> implements Unbinder {
  private T target;

  View clickView;

  protected SearchFragmentUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    target = null;
  }

  protected void unbind(T target) {
    target.mExpandableListView = null;
    target.mEtSearch = null;

    // clickView must be assigned before unbind, or this line throws NullPointerException after the
    // fields were already cleared.
    clickView.setOnClickListener(null);
  }
}
