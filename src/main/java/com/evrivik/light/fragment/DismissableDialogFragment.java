package com.evrivik.light.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

public class DismissableDialogFragment extends DialogFragment {

    private static final String LOG_TAG = DismissableDialogFragment.class.getSimpleName();

    private BroadcastReceiver dismissReceiver = null;

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from super.show(manager, tag) is swallowed without logging.
        try {
            super.show(manager, tag);
        } catch (Exception ignore) { }
    }

    @Override
    public void onStart() {

        super.onStart();

        if (getActivity() != null) {

            // The receiver is registered at most once. onStop() unregisters it and sets it to null,
            // so the next onStart() registers again.
            if (dismissReceiver == null) {

                dismissReceiver = new DismissReceiver(this);

                getActivity().registerReceiver(
                        dismissReceiver,
                        new IntentFilter("com.evrivik.light.action_dismiss_dialog"));
            }
        }
    }

    @Override
    public void onStop() {

        super.onStop();

        if (getActivity() != null && dismissReceiver != null) {

            getActivity().unregisterReceiver(dismissReceiver);

            dismissReceiver = null;
        }
    }

    @Override
    public void dismiss() {
        // Failures in super.dismiss() are logged and then ignored.
        try {
            super.dismiss();
        } catch (Exception e) {
            Log.w(LOG_TAG, "Exception", e);
        }
    }
}
