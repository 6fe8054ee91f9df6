/*
 * Butter Knife debounced click listener that forwards each accepted click to ShareFragment.onClick
 * with the clicked view. The binder is stored but unused.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareSeventhClickListener extends DebouncingOnClickListener {
  final ShareFragment$$ViewBinder binder;
  final ShareFragment fragment;

  ShareSeventhClickListener(ShareFragment$$ViewBinder binder, ShareFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
