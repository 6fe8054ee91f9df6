/*
 * Another debounced forwarder to FAQFragment.onClick, which gives a further bound view its own
 * listener instance.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FAQFragmentTapListener extends DebouncingOnClickListener {
  final FAQFragment$$ViewBinder binder;

  final FAQFragment fragment;

  FAQFragmentTapListener(FAQFragment$$ViewBinder binder, FAQFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View source) {
    fragment.onClick(source);
  }
}
