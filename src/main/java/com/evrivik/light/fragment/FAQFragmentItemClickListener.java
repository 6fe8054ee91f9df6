/*
 * Sends FAQ row clicks, with the adapter view, row view, position and row id, to
 * FAQFragment.onItemClick. Item clicks are not debounced.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

class FAQFragmentItemClickListener implements AdapterView.OnItemClickListener {
  final FAQFragment$$ViewBinder binder;

  final FAQFragment fragment;

  FAQFragmentItemClickListener(FAQFragment$$ViewBinder binder, FAQFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> view, View source, int index, long id) {
    fragment.onItemClick(view, source, index, id);
  }
}
