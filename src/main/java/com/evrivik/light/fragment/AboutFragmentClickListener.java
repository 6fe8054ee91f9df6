/*
 * Forwards debounced clicks on the About screen's bound views to AboutFragment.onClick, passing
 * the tapped view so the fragment can branch on it.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutFragmentClickListener extends DebouncingOnClickListener {
  final AboutFragment$$ViewBinder binder;

  final AboutFragment fragment;

  AboutFragmentClickListener(AboutFragment$$ViewBinder binder, AboutFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View source) {
    fragment.onClick(source);
  }
}
