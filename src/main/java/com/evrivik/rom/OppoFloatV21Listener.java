package com.evrivik.rom;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.CompletionCallback;

/**
 * Completion callback for the V2.1 float switch step. It only marks the card finished.
 */
class OppoFloatV21Listener implements CompletionCallback {
    final ActionQueue card;
    final OppoRom rom;

    OppoFloatV21Listener(OppoRom rom, ActionQueue card) {
        this.rom = rom;
        this.card = card;
    }

    @Override
    public void onComplete() {
        card.setFinished(true);
    }
}
