package com.evrivik.rom;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.CompletionCallback;

/**
 * Completion callback for the V3.0 startup switch step. It only marks the card finished.
 */
class OppoStartupV30Listener implements CompletionCallback {
    final ActionQueue card;
    final OppoRom rom;

    OppoStartupV30Listener(OppoRom rom, ActionQueue card) {
        this.rom = rom;
        this.card = card;
    }

    @Override
    public void onComplete() {
        card.setFinished(true);
    }
}
