/*
 * Touch listener that returns true for every event. The view it is set on therefore consumes all
 * touches, and no view beneath it receives them.
 */
package com.evrivik.light.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * consume the touch events over fragment
 */

class MainTouchConsumer implements View.OnTouchListener {
    final MainFragment fragment;

    MainTouchConsumer(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
