/*
 * Clears the permission web view fragment's bindings once: the web view field is nulled, the back
 * button loses its click listener and the fragment reference is dropped, so a repeat unbind throws
 * IllegalStateException.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;

public class PermissionWebViewUnbinder<T extends PermissionSettingWebViewFragment> implements Unbinder {
  /**
   * Must be set before unbind, or removing its listener throws a NullPointerException.
   */
  View backButton;

  private T fragment;

  protected PermissionWebViewUnbinder(T fragment) {
    this.fragment = fragment;
  }

  @Override public final void unbind() {
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    unbindViews(fragment);

    fragment = null;
  }

  protected void unbindViews(T target) {
    target.mWebView = null;
    backButton.setOnClickListener(null);
  }
}
