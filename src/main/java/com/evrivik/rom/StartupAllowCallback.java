package com.evrivik.rom;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.CompletionCallback;

/**
 * Completion callback for the 4.1 startup card, run after the allow tap; marks it finished.
 */
class StartupAllowCallback implements CompletionCallback {

    final EmuiPermissionProvider owner;
    final ActionQueue row;

    StartupAllowCallback(EmuiPermissionProvider provider, ActionQueue item) {
        owner = provider;
        row = item;
    }

    @Override
    public void onComplete() {
        row.setFinished(true);
    }
}
