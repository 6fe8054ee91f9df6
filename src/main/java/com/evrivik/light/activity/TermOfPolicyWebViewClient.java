/*
 * WebView client for the terms screen that reacts to a page load error by showing a short failure
 * toast and asking the activity to hide its WebView.
 */
package com.evrivik.light.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evrivik.light.R;

class TermOfPolicyWebViewClient extends WebViewClient {

    final TermOfPolicyActivity activity;

    TermOfPolicyWebViewClient(TermOfPolicyActivity activity) {
        this.activity = activity;
    }

    /**
     * Every reported error gets the same handling; errorCode, description and failingUrl are not
     * inspected.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(activity, R.string.web_view_load_failure, Toast.LENGTH_SHORT).show();
        activity.hideWebView();
    }
}
