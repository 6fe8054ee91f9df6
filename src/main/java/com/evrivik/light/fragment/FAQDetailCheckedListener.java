/*
 * Forwards each checked-state change of the bound compound button, with its new value, to
 * FAQDetailFragment.onCheckedChanged. No debouncing is applied.
 */
package com.evrivik.light.fragment;

import android.widget.CompoundButton;

class FAQDetailCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final FAQDetailFragment$$ViewBinder binder;

  final FAQDetailFragment fragment;

  FAQDetailCheckedListener(FAQDetailFragment$$ViewBinder binder, FAQDetailFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void onCheckedChanged(CompoundButton view, boolean value) {
    fragment.onCheckedChanged(view, value);
  }
}
