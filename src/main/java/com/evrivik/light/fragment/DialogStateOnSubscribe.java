package com.evrivik.light.fragment;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits DIALOG_CONFIRM when the fragment's delete button is pressed, then completes.
 */
final class DialogStateOnSubscribe implements Observable.OnSubscribe<NotificationDeleteFragment$DialogState> {

    final NotificationDeleteFragment fragment;

    DialogStateOnSubscribe(NotificationDeleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(final Subscriber<? super NotificationDeleteFragment$DialogState> subscriber) {
        fragment.setDeleteCallback(new DeleteCallback() {
            @Override
            public void onDelete() {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(NotificationDeleteFragment$DialogState.DIALOG_CONFIRM);
                    subscriber.onCompleted();
                }
            }
        });
    }
}
