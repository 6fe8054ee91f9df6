/*
 * Butter Knife debounced click listener that forwards each accepted click to
 * SearchFragment.onClick. The one-argument constructor leaves the binder null, which nothing here
 * reads.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final SearchFragment$$ViewBinder binder;
  final SearchFragment fragment;

  SearchClickListener(SearchFragment$$ViewBinder binder, SearchFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  SearchClickListener(SearchFragment fragment) {
    this(null, fragment);
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks it accepts, so a rapid repeat does not
   * reach the fragment twice.
   */
  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
