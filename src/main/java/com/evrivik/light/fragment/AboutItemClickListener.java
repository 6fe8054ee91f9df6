/*
 * Passes each list item click, with the adapter view, row view, position and row id, straight to
 * AboutFragment.onItemClick, without the debouncing the click listener applies.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

class AboutItemClickListener implements AdapterView.OnItemClickListener {
  final AboutFragment$$ViewBinder binder;

  final AboutFragment fragment;

  AboutItemClickListener(AboutFragment$$ViewBinder binder, AboutFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> view, View source, int index, long id) {
    fragment.onItemClick(view, source, index, id);
  }
}
