/*
 * An Observable source that, on each subscription, installs an open listener on the fragment. It
 * also adds cleanup that removes the listener when the subscription ends.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.ThreadGuard;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;

final class EInformationStateSubscriber implements Observable.OnSubscribe {
  /**
   * The fragment is held weakly, so a live Observable does not keep it from being collected.
   */
  private final WeakReference<EInformationFragment> fragmentRef;

  public EInformationStateSubscriber(EInformationFragment fragment) {
    this.fragmentRef = new WeakReference<>(fragment);
  }

  @Override
  public void call(Object t) {
    subscribe((Subscriber) t);
  }

  public void subscribe(final Subscriber<? super EInformationFragment.FragmentState> subscriber) {

    ThreadGuard.checkThread();

    final EInformationFragment fragment = this.fragmentRef.get();
    // If the fragment is already gone, the subscriber never receives any value or completion.
    if (fragment != null) {

      fragment.setOpenListener(new EInformationStateOpenAction(this, subscriber));

      subscriber.add(new EInformationUnsubscribeCleanup(this, fragment));
    }
  }
}
