/*
 * Listens for the state reported by the notification detail fragment and, only for STATE_OPEN_APP,
 * dispatches the record it was built with through PendingIntentUtil using the fragment's activity.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.fragment.EInformationFragment.FragmentState;
import com.evrivik.light.notification.PendingIntentUtil;

class FragmentStateOpenAction extends DefaultSubscriber<FragmentState> {

    final NotificationFragment notificationFragment;

    final BitmapNotificationRecord notification;

    FragmentStateOpenAction(NotificationFragment notificationFragment,
            BitmapNotificationRecord notification) {
        super();
        this.notificationFragment = notificationFragment;
        this.notification = notification;
    }

    @Override
    public void onNext(FragmentState fragmentState) {
        handleFragmentState(fragmentState);
    }

    public void handleFragmentState(FragmentState fragmentState) {
        // Every other state is ignored; because the record is fixed at construction, each instance
        // serves exactly one notification.
        if (fragmentState == FragmentState.STATE_OPEN_APP) {
            PendingIntentUtil.dispatch(notificationFragment.getActivity(), notification);
        }
    }
}
