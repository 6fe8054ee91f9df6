/*
 * Rx Action0 that calls FAQFragment.showLoading each time it is invoked, so the loading indicator
 * appears.
 */
package com.evrivik.light.fragment;

import rx.functions.Action0;

class FAQRefreshAction implements Action0 {

    final FAQFragment fragment;

    FAQRefreshAction(FAQFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {

        fragment.showLoading();
    }
}
