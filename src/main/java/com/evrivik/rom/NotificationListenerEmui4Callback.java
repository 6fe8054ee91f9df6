package com.evrivik.rom;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.CompletionCallback;

/**
 * Completion callback for the 4.x notification listener card; it marks that card finished.
 */
class NotificationListenerEmui4Callback implements CompletionCallback {

    final EmuiPermissionProvider owner;
    final ActionQueue row;

    NotificationListenerEmui4Callback(EmuiPermissionProvider provider, ActionQueue item) {
        owner = provider;
        row = item;
    }

    @Override
    public void onComplete() {
        row.setFinished(true);
    }
}
