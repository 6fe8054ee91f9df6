/*
 * Bridges confirm-dialog button callbacks into an Rx subscriber. Each outcome emits the matching
 * DialogState and then completes the stream.
 */
package com.evrivik.light.fragment;

import rx.Subscriber;

class ConfirmDialogCallbackAdapter implements ConfirmDialogCallback {
    final Subscriber subscriber;
    final ConfirmDialogOnSubscribe owner;

    ConfirmDialogCallbackAdapter(ConfirmDialogOnSubscribe confirmDialogOnSubscribe, Subscriber subscriber) {
        this.owner = confirmDialogOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onConfirm() {
        // Skipping when unsubscribed keeps events from reaching a subscriber whose subscription
        // has already ended.
        if (!this.subscriber.isUnsubscribed()) {
            this.subscriber.onNext(ConfirmFragment.DialogState.DIALOG_CONFIRM);
            this.subscriber.onCompleted();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCancel() {
        if (!this.subscriber.isUnsubscribed()) {
            this.subscriber.onNext(ConfirmFragment.DialogState.DIALOG_CANCEL);
            this.subscriber.onCompleted();
        }
    }
}
