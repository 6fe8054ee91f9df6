/*
 * Reacts to the confirm dialog's state: only DIALOG_CONFIRM calls openQQGroup on the feedback
 * fragment with a fixed key string, and every other state is ignored.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;

class FeedbackConfirmSubscriber extends DefaultSubscriber<ConfirmFragment.DialogState> {
    final FeedbackFragment fragment;

    FeedbackConfirmSubscriber(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onNext(ConfirmFragment.DialogState state) {
        if (state == ConfirmFragment.DialogState.DIALOG_CONFIRM) {
            fragment.openQQGroup("Le0Dks_8b3b24VlGSkycpbx21XI91G-W");
        }
    }
}
