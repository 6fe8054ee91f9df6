/*
 * Butter Knife debounced click listener that hands each accepted click on its view to
 * ShareFragment.onClick. The binder field is stored but unread.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareFirstClickListener extends DebouncingOnClickListener {
  final ShareFragment$$ViewBinder binder;
  final ShareFragment fragment;

  ShareFirstClickListener(ShareFragment$$ViewBinder binder, ShareFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
