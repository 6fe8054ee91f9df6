/*
 * Turns the fragment's ready signal into an Rx emission. onStateReady emits STATE_OPEN_APP and
 * then completes the stream.
 */
package com.evrivik.light.fragment;

import rx.Subscriber;

class EInformationStateOpenAction implements FragmentStateCallback {
  final EInformationStateSubscriber parent;

  final Subscriber subscriber;

  EInformationStateOpenAction(EInformationStateSubscriber parent, Subscriber subscriber) {
    this.parent = parent;
    this.subscriber = subscriber;
  }

  @Override
  public void onStateReady() {
    // Skips both calls once the subscriber has unsubscribed, so a late signal reaches nobody.
    if (!subscriber.isUnsubscribed()) {
      subscriber.onNext(EInformationFragment.FragmentState.STATE_OPEN_APP);
      subscriber.onCompleted();
    }
  }
}
