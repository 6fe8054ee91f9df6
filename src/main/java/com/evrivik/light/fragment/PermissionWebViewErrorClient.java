/*
 * Handles WebView load errors for the permission page by showing a short failure toast and asking
 * the fragment to close its web view.
 */
package com.evrivik.light.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evrivik.light.R;

class PermissionWebViewErrorClient extends WebViewClient {

    final PermissionSettingWebViewFragment fragment;

    PermissionWebViewErrorClient(PermissionSettingWebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * None of the error code, description or URL is inspected, so any reported error closes the
     * view.
     */
    @Override
    public void onReceivedError(WebView webView, int i, String errMsg, String url) {
        Toast.makeText(fragment.getActivity(), R.string.web_view_load_failure, Toast.LENGTH_SHORT).show();
        fragment.closeWebView();
    }
}
