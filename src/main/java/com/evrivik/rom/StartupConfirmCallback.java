package com.evrivik.rom;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.CompletionCallback;

/**
 * Completion callback for the 4.0 startup card, run after the confirm tap; marks it finished.
 */
class StartupConfirmCallback implements CompletionCallback {

    final EmuiPermissionProvider owner;
    final ActionQueue row;

    StartupConfirmCallback(EmuiPermissionProvider provider, ActionQueue item) {
        owner = provider;
        row = item;
    }

    @Override
    public void onComplete() {
        row.setFinished(true);
    }
}
