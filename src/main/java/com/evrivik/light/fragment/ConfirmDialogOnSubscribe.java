/*
 * Rx OnSubscribe that turns a ConfirmFragment's dialog outcome into a stream of DialogState. Each
 * subscription must run on the main thread, which ThreadGuard checks. It installs an adapter as
 * the fragment's listener and registers removal of that listener for when the subscriber
 * unsubscribes.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.ThreadGuard;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;

final class ConfirmDialogOnSubscribe implements Observable.OnSubscribe {

    private final WeakReference<ConfirmFragment> fragmentRef;

    public ConfirmDialogOnSubscribe(ConfirmFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object o) {
        subscribe((Subscriber<? super ConfirmFragment.DialogState>) o);
    }

    public void subscribe(Subscriber<? super ConfirmFragment.DialogState> subscriber) {
        ThreadGuard.checkMainThread();

        ConfirmFragment fragment = fragmentRef.get();
        // The fragment is held weakly. If it has been collected, nothing is installed and the
        // subscriber never receives an event.
        if (fragment != null) {
            fragment.setListener(new ConfirmDialogCallbackAdapter(this, subscriber));

            // Clears the fragment's listener once the subscriber unsubscribes
            subscriber.add(new UnsubscribeClearAction(this,fragment));
        }
    }
}
