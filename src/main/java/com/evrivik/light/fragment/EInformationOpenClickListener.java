/*
 * Sends debounced clicks to EInformationFragment.onClick. DebouncingOnClickListener drops any
 * click that arrives before the main thread has handled the previous one.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EInformationOpenClickListener extends DebouncingOnClickListener {
  final EInformationFragment$$ViewBinder binder;

  final EInformationFragment fragment;

  EInformationOpenClickListener(EInformationFragment$$ViewBinder binder, EInformationFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View source) {
    fragment.onClick(source);
  }
}
