/*
 * Debounced click forwarder for the FAQ detail screen. Each accepted click calls
 * FAQDetailFragment.onClick with the tapped view.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FAQDetailClickListener extends DebouncingOnClickListener {
  final FAQDetailFragment$$ViewBinder binder;

  final FAQDetailFragment fragment;

  FAQDetailClickListener(FAQDetailFragment$$ViewBinder binder, FAQDetailFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View source) {
    fragment.onClick(source);
  }
}
