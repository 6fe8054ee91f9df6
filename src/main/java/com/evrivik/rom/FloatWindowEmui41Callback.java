package com.evrivik.rom;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.CompletionCallback;

/**
 * Completion callback for the 4.1 float-window card; it marks that card finished.
 */
class FloatWindowEmui41Callback implements CompletionCallback {

    final EmuiPermissionProvider owner;
    final ActionQueue row;

    FloatWindowEmui41Callback(EmuiPermissionProvider provider, ActionQueue item) {
        owner = provider;
        row = item;
    }

    @Override
    public void onComplete() {
        row.setFinished(true);
    }
}
