/*
 * Lets only the dialog's confirm state pass an RxJava filter; any other DialogState yields false
 * and stops the chain there.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.fragment.ConfirmFragment.DialogState;

import rx.functions.Func1;

class DialogConfirmFilter implements Func1<DialogState, Boolean> {

    final NotificationFragment notificationFragment;

    DialogConfirmFilter(NotificationFragment notificationFragment) {
        this.notificationFragment = notificationFragment;
    }

    @Override
    public Boolean call(DialogState dialogState) {
        return isDialogConfirmed(dialogState);
    }

    public Boolean isDialogConfirmed(DialogState dialogState) {
        // Enum constants are single instances, so == compares them.
        return dialogState == DialogState.DIALOG_CONFIRM;
    }
}
