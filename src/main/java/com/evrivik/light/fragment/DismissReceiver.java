package com.evrivik.light.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DismissReceiver extends BroadcastReceiver {

    final DismissableDialogFragment owner;

    DismissReceiver(DismissableDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast with the dismiss action calls owner.dismiss(), whatever the intent carries.
        owner.dismiss();
    }
}
