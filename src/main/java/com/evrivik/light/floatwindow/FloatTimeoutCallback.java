/*
 * Handles messages on the manager's main-thread handler. Message 1001, posted with the display
 * duration as its delay, dismisses the manager's float view. Other codes are ignored but still
 * reported as handled.
 */
package com.evrivik.light.floatwindow;

import android.os.Handler;
import android.os.Message;

class FloatTimeoutCallback implements Handler.Callback {

    final FloatWindowManager manager;

    FloatTimeoutCallback(FloatWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                // Dismiss timeout reached
                manager.floatView.dismiss();
                break;
        }
        return true;
    }
}
