package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as EInformationClickListener: debounced clicks go to
 * EInformationFragment.onClick.
 */
class EInformationTapListener extends DebouncingOnClickListener {
  final EInformationFragment$$ViewBinder binder;

  final EInformationFragment fragment;

  EInformationTapListener(EInformationFragment$$ViewBinder binder, EInformationFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View source) {
    fragment.onClick(source);
  }
}
