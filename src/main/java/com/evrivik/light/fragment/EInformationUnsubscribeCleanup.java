/*
 * Clears the fragment's open listener on unsubscribe. MainThreadSubscription runs onUnsubscribe on
 * the main thread, posting it there when needed.
 */
package com.evrivik.light.fragment;

import rx.android.MainThreadSubscription;

class EInformationUnsubscribeCleanup extends MainThreadSubscription {
  final EInformationStateSubscriber parent;

  final EInformationFragment fragment;

  EInformationUnsubscribeCleanup(EInformationStateSubscriber parent, EInformationFragment fragment) {
    this.parent = parent;
    this.fragment = fragment;
  }

  @Override
  protected void onUnsubscribe() {
    fragment.setOpenListener(null);
  }
}
