/*
 * Undoes the view bindings of an EInformationFragment. unbind removes the touch and click
 * listeners from the stored views and nulls the fragment's view fields. The binder must fill every
 * view field before unbind runs, because unbindFields dereferences each one.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;

public class EInformationFragmentUnbinder<T extends EInformationFragment> implements Unbinder {
  private T target;

  View viewBackground;

  View webViewTouchView;

  View closeButton;

  View refreshButton;

  View openButton;

  View scrollToTopButton;

  View contentTouchView;

  protected EInformationFragmentUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A second call throws, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    // This runs only after unbindFields returns, so if that step throws, target stays set.
    target = null;
  }

  protected void unbindFields(T target) {
    viewBackground.setOnTouchListener(null);
    target.mViewBackground = null;
    target.mRLWebViewParent = null;
    webViewTouchView.setOnTouchListener(null);
    target.mWebView = null;
    closeButton.setOnClickListener(null);
    refreshButton.setOnClickListener(null);
    openButton.setOnClickListener(null);
    scrollToTopButton.setOnClickListener(null);
    contentTouchView.setOnTouchListener(null);
  }
}
