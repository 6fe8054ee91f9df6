/*
 * Debounced forwarder that sends clicks on the FAQ screen's bound views to FAQFragment.onClick,
 * with the clicked view as the source.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FAQFragmentClickListener extends DebouncingOnClickListener {
  final FAQFragment$$ViewBinder binder;

  final FAQFragment fragment;

  FAQFragmentClickListener(FAQFragment$$ViewBinder binder, FAQFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View source) {
    fragment.onClick(source);
  }
}
