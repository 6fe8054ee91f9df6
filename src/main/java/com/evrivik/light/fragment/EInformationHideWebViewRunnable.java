/*
 * When run, this hides the fragment's web view with INVISIBLE, which keeps its layout space.
 * mWebView must still be bound.
 */
package com.evrivik.light.fragment;

import android.view.View;

class EInformationHideWebViewRunnable implements Runnable {
  final EInformationFragment fragment;

  EInformationHideWebViewRunnable(EInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.mWebView.setVisibility(View.INVISIBLE);
  }
}
