package com.evrivik.rom;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.CompletionCallback;

/**
 * Completion callback for the 3.1 float-window card; it marks that card finished.
 */
class FloatWindowEmui31Callback implements CompletionCallback {

    final EmuiPermissionProvider owner;
    final ActionQueue row;

    FloatWindowEmui31Callback(EmuiPermissionProvider provider, ActionQueue item) {
        owner = provider;
        row = item;
    }

    @Override
    public void onComplete() {
        row.setFinished(true);
    }
}
