package com.evrivik.light.activity;

import android.widget.Toast;

import com.evrivik.light.R;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.CountEvent;
import com.evrivik.light.fragment.ConfirmFragment.DialogState;
import com.evrivik.light.floatwindow.FloatWindowManager;

/**
 * 引导权限Dialog的回调
 */
class DialogStateSubscriber extends DefaultSubscriber {

    final MainActivity activity;
    final CountEvent event;

    DialogStateSubscriber(MainActivity activity, CountEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onNext(Object o) {
        // The incoming value is cast to DialogState. The field event is the CountEvent, a
        // different object.
        onDialogStateChanged((DialogState) o);
    }

    public void onDialogStateChanged(DialogState event) {
        // Only a confirm on the first request (count 1) is acted on; every other state or count is
        // ignored.
        if (event == DialogState.DIALOG_CONFIRM && this.event.getCount() == 1) {
            boolean hasNotificationPermission = FloatWindowManager.getInstance(activity).hasNotificationPermission();
            if (!hasNotificationPermission) {
                Toast.makeText(activity, R.string.permission_setting_not_compact_now, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
