package com.evrivik.rom;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.CompletionCallback;

/**
 * Completion callback for the 3.0 float-window card; it marks that card finished.
 */
class FloatWindowEmui3Callback implements CompletionCallback {

    final EmuiPermissionProvider owner;
    final ActionQueue row;

    FloatWindowEmui3Callback(EmuiPermissionProvider provider, ActionQueue item) {
        owner = provider;
        row = item;
    }

    @Override
    public void onComplete() {
        row.setFinished(true);
    }
}
