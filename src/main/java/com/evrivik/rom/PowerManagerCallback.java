package com.evrivik.rom;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.CompletionCallback;

/**
 * Completion callback for the 3.x power manager card; it marks that card finished.
 */
class PowerManagerCallback implements CompletionCallback {

    final EmuiPermissionProvider owner;
    final ActionQueue row;

    PowerManagerCallback(EmuiPermissionProvider provider, ActionQueue item) {
        owner = provider;
        row = item;
    }

    @Override
    public void onComplete() {
        row.setFinished(true);
    }
}
