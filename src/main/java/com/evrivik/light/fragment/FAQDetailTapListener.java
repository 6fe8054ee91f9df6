/*
 * A second debounced forwarder for the detail screen that also routes taps to
 * FAQDetailFragment.onClick with the tapped view.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FAQDetailTapListener extends DebouncingOnClickListener {
  final FAQDetailFragment$$ViewBinder binder;

  final FAQDetailFragment fragment;

  FAQDetailTapListener(FAQDetailFragment$$ViewBinder binder, FAQDetailFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View source) {
    fragment.onClick(source);
  }
}
