/*
 * A Runnable that hides the fragment's web view when run; INVISIBLE keeps the view's layout space,
 * unlike GONE.
 */
package com.evrivik.light.fragment;

import android.view.View;

class WebViewHideRunnable implements Runnable{

    final PermissionSettingWebViewFragment fragment;

    WebViewHideRunnable(PermissionSettingWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mWebView.setVisibility(View.INVISIBLE);
    }
}
