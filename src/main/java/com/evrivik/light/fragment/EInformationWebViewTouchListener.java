package com.evrivik.light.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touches on the web view. The fragment's return value decides whether the event
 * is consumed.
 */
class EInformationWebViewTouchListener implements View.OnTouchListener {
    final EInformationFragment$$ViewBinder binder;
    final EInformationFragment fragment;

    EInformationWebViewTouchListener(EInformationFragment$$ViewBinder viewBinder, EInformationFragment eInformationFragment) {
        this.binder = viewBinder;
        this.fragment = eInformationFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.fragment.onTouch(view, motionEvent);
    }
}
