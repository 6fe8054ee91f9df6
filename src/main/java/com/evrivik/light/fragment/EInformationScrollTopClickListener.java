/*
 * Clicks reach onClick with the tapped view as the source, so the fragment can tell the
 * scroll-to-top view apart by its id.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as EInformationOpenClickListener: debounced clicks go to
 * EInformationFragment.onClick.
 */
class EInformationScrollTopClickListener extends DebouncingOnClickListener {
  final EInformationFragment$$ViewBinder binder;

  final EInformationFragment fragment;

  EInformationScrollTopClickListener(EInformationFragment$$ViewBinder binder, EInformationFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View source) {
    fragment.onClick(source);
  }
}
