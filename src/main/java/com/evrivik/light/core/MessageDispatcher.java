/*
 * Handler callback that routes messages to CoreLogic by their what code: 100 processes a hooked
 * notification, 200 cancels one, and 300 shows a floating window for a view holder.
 * NotificationCallback sends code 100, and NotificationSaveFunc sends 200 and 300.
 */
package com.evrivik.light.core;

import android.os.Handler;
import android.os.Message;

import com.evrivik.light.entity.HookNotification;
import com.evrivik.light.entity.NotificationViewHolder;

class MessageDispatcher implements Handler.Callback {

    final CoreLogic logic;

    MessageDispatcher(CoreLogic logic) {
        this.logic = logic;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 100:
                HookNotification item = (HookNotification) message.obj;
                logic.processNotification(item);
                break;
            case 200:
                HookNotification cancelItem = (HookNotification) message.obj;
                logic.cancelNotification(cancelItem);
                break;
            case 300:
                final NotificationViewHolder holder = (NotificationViewHolder) message.obj;
                logic.showFloatWindow(holder);
                break;
        }
        // Every message counts as handled, including unknown codes, so the Handler's own
        // handleMessage is never reached.
        return true;
    }
}
