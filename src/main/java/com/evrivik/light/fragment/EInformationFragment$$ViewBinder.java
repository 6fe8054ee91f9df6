/*
 * Binds EInformationFragment. The background view, the web view parent and the web view are stored
 * in the fragment. Touch listeners go on the background, the web view and the header, and click
 * listeners go on the close, refresh, open and scroll-to-top buttons. Every view that gets a
 * listener is also recorded in the unbinder. The fragment's annotated onTouch and onClick switch
 * on these same ids, and findRequiredView fails if any view is missing.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class EInformationFragment$$ViewBinder<T extends EInformationFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    EInformationFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_background, "field 'mViewBackground' and method 'onTouch'");
    // The background is stored without a cast because its field type is plain View.
    target.mViewBackground = view;
    unbinder.viewBackground = view;
    view.setOnTouchListener(new EInformationBackgroundTouchListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_web_view_parent, "field 'mRLWebViewParent'");
    target.mRLWebViewParent = finder.castView(view, R.id.rl_web_view_parent, "field 'mRLWebViewParent'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView' and method 'onTouch'");
    // Any later setOnTouchListener on the web view, such as the null the fragment sets after
    // snapping to the top, replaces the listener attached here.
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    unbinder.webViewTouchView = view;
    view.setOnTouchListener(new EInformationWebViewTouchListener(this, target));
    view = finder.findRequiredView(source, R.id.ibtn_close, "method 'onClick'");
    unbinder.closeButton = view;
    view.setOnClickListener(new EInformationCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ibtn_refresh, "method 'onClick'");
    unbinder.refreshButton = view;
    view.setOnClickListener(new EInformationRefreshClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ibtn_open, "method 'onClick'");
    unbinder.openButton = view;
    view.setOnClickListener(new EInformationOpenClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ibtn_scroll_to_top, "method 'onClick'");
    unbinder.scrollToTopButton = view;
    view.setOnClickListener(new EInformationScrollTopClickListener(this, target));
    // The header has no field; it only forwards touches, so dragging it moves the panel the same
    // way the web view does.
    view = finder.findRequiredView(source, R.id.rl_web_view_header, "method 'onTouch'");
    unbinder.contentTouchView = view;
    view.setOnTouchListener(new EInformationHeaderTouchListener(this, target));
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder type.
   */
  protected EInformationFragmentUnbinder<T> createUnbinder(T target) {
    return new EInformationFragmentUnbinder<>(target);
  }
}
