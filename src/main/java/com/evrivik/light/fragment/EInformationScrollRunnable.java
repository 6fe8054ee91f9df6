/*
 * Records the web view container's top as expandedTop and fades the background to the container's
 * share of the screen height.
 */
package com.evrivik.light.fragment;

class EInformationScrollRunnable implements Runnable {
  final EInformationFragment fragment;

  EInformationScrollRunnable(EInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.expandedTop = fragment.mRLWebViewParent.getTop();
    // For example, a container 960 tall on a 1920 screen gives an alpha of 0.5.
    fragment.mViewBackground.setAlpha((float) fragment.mRLWebViewParent.getHeight() / fragment.screenHeight);
  }
}
