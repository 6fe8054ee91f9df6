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
    public void a(FragmentManager manager, String tag) {
        // Any exception from super.a(manager, tag) is swallowed without logging.
        try {
            super.a(manager, tag);
        } catch (Exception ignore) { }
    }

    @Override
    public void e() {

        super.e();

        if (k() != null) {

            // The receiver is registered at most once. f() unregisters it and sets it to null, so
            // the next e() registers again.
            if (dismissReceiver == null) {

                dismissReceiver = new DismissReceiver(this);

                k().registerReceiver(
                        dismissReceiver,
                        new IntentFilter("com.evrivik.light.action_dismiss_dialog"));
            }
        }
    }

    @Override
    public void f() {

        super.f();

        if (k() != null && dismissReceiver != null) {

            k().unregisterReceiver(dismissReceiver);

            dismissReceiver = null;
        }
    }

    @Override
    public void a() {
        // Failures in super.a() are logged and then ignored.
        try {
            super.a();
        } catch (Exception e) {
            Log.w(LOG_TAG, "Exception", e);
        }
    }
}
