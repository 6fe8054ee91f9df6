package com.evrivik.rom;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.CompletionCallback;

/**
 * Completion callback for the final V3.0 switch step. It only marks the power card finished.
 */
class OppoPowerV30Listener implements CompletionCallback {
    final ActionQueue card;
    final OppoRom rom;

    OppoPowerV30Listener(OppoRom rom, ActionQueue card) {
        this.rom = rom;
        this.card = card;
    }

    @Override
    public void onComplete() {
        card.setFinished(true);
    }
}
