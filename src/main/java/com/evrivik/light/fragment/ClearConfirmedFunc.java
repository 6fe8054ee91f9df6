/*
 * Maps a confirm-dialog state to the Observable that deletes all records currently held in the
 * fragment's notifications list through DataManager.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.fragment.ConfirmFragment.DialogState;

import rx.Observable;
import rx.functions.Func1;

class ClearConfirmedFunc implements Func1<DialogState, Observable<Void>> {

    final NotificationFragment notificationFragment;

    ClearConfirmedFunc(NotificationFragment notificationFragment) {
        this.notificationFragment = notificationFragment;
    }

    @Override
    public Observable<Void> call(DialogState dialogState) {
        return clearConfirmedNotifications(dialogState);
    }

    /**
     * Only the stored records are deleted here; the in-memory list, the adapter and the hint are
     * not touched by this method.
     */
    public Observable<Void> clearConfirmedNotifications(DialogState dialogState) {
        return DataManager.getInstance(notificationFragment.getActivity()).deleteRecords(notificationFragment.notifications);
    }
}
