package com.evrivik.rom;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.CompletionCallback;

/**
 * Completion callback for the 3.x startup card; it marks that card finished.
 */
class BootStartCallback implements CompletionCallback {

    final EmuiPermissionProvider owner;
    final ActionQueue row;

    BootStartCallback(EmuiPermissionProvider provider, ActionQueue item) {
        owner = provider;
        row = item;
    }

    @Override
    public void onComplete() {
        row.setFinished(true);
    }
}
