/*
 * Butter Knife debounced click listener whose accepted clicks close the smart-card guide view
 * through the fragment. The binder is stored but not read.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmartCardGuideCloseListener extends DebouncingOnClickListener {
  final SmartCardFragment$$ViewBinder binder;
  final SmartCardFragment fragment;

  SmartCardGuideCloseListener(SmartCardFragment$$ViewBinder binder, SmartCardFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.closeSmartCardGuideView();
  }
}
