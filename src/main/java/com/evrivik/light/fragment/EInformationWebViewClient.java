/*
 * Keeps every navigation inside the fragment's WebView and drives the loading dialog. The opened
 * flag records whether a page has started. A load error shows a toast and calls refreshIfVisible.
 */
package com.evrivik.light.fragment;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evrivik.light.R;

class EInformationWebViewClient extends WebViewClient {
  final EInformationFragment fragment;

  EInformationWebViewClient(EInformationFragment fragment) {
    this.fragment = fragment;
  }

  // Make sure all contents will be loaded in the webview.
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Cleared here, so a finish event that arrives before the new page starts leaves the dialog
    // showing.
    fragment.opened = false;
    fragment.showLoadingDialog();
    view.loadUrl(url);
    // Returning true tells the WebView the URL is handled, since loadUrl was already called.
    return true;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    fragment.opened = true;
    fragment.showLoadingDialog();
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    if (fragment.opened) {
      fragment.dismissLoadingDialog();
    }
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description,
                              String failingUrl) {
    Toast.makeText(fragment.getActivity(), R.string.web_view_load_failure, Toast.LENGTH_SHORT).show();
    fragment.refreshIfVisible();
  }
}
