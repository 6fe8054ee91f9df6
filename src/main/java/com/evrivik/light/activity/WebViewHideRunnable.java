/*
 * Runnable that hides the terms screen's WebView by making it INVISIBLE, which keeps its layout
 * space, unlike GONE.
 */
package com.evrivik.light.activity;

import android.view.View;

class WebViewHideRunnable implements Runnable {

    final TermOfPolicyActivity activity;

    WebViewHideRunnable(TermOfPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mWebView.setVisibility(View.INVISIBLE);
    }
}
