/*
 * Binds PermissionSettingWebViewFragment's web view field to the layout. It also gives the
 * required back button a PermissionWebViewClickListener built from this binder and the target. The
 * button has no field of its own and is kept on the unbinder, and bind returns the unbinder made
 * at the start.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class PermissionSettingWebViewFragment$$ViewBinder<T extends PermissionSettingWebViewFragment>
      implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PermissionWebViewUnbinder<T> unbinder = createUnbinder(target);
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
    View view;
    view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    unbinder.backButton = view;
    view.setOnClickListener(new PermissionWebViewClickListener(this, target));
    return unbinder;
  }

  /** Creates the unbinder for the field values. Override to create a different one. */
  protected PermissionWebViewUnbinder<T> createUnbinder(
      final T target) {
    return new PermissionWebViewUnbinder<>(target);
  }
}
