/*
 * Hands every touch event to EInformationFragment.onTouch and returns its result, so the fragment
 * decides whether the event is consumed and whether later events in the gesture reach it.
 */
package com.evrivik.light.fragment;

import android.view.MotionEvent;
import android.view.View;

class EInformationHeaderTouchListener implements View.OnTouchListener {
  final EInformationFragment$$ViewBinder binder;

  final EInformationFragment fragment;

  EInformationHeaderTouchListener(EInformationFragment$$ViewBinder binder, EInformationFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public boolean onTouch(View view, MotionEvent event) {
    return fragment.onTouch(view, event);
  }
}
