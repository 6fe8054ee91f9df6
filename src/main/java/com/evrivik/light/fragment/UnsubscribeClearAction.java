/*
 * Subscription that clears the ConfirmFragment's listener when unsubscribed.
 * MainThreadSubscription runs onUnsubscribe on the main thread, posting there if needed, and runs
 * it at most once.
 */
package com.evrivik.light.fragment;

import rx.android.MainThreadSubscription;

class UnsubscribeClearAction extends MainThreadSubscription {
    final ConfirmDialogOnSubscribe owner;
    final ConfirmFragment fragment;

    UnsubscribeClearAction(ConfirmDialogOnSubscribe confirmDialogOnSubscribe,ConfirmFragment fragment) {
        this.owner = confirmDialogOnSubscribe;
        this.fragment = fragment;
    }

    @Override
    protected void onUnsubscribe() {
        this.fragment.setListener((ConfirmDialogCallback) null);
    }
}
