/*
 * A Runnable that calls the fragment's setupOfflineState each time it runs, so that call can be
 * posted for later.
 */
package com.evrivik.light.fragment;

class EInformationDeferredUpdate implements Runnable {
  final EInformationFragment fragment;

  EInformationDeferredUpdate(EInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.setupOfflineState();
  }
}
