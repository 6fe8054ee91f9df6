package com.evrivik.rom;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.action.CompletionCallback;

/**
 * Completion callback for the confirm click. It only marks the notification listener card
 * finished.
 */
class OppoNotificationListener implements CompletionCallback {
    final ActionQueue card;
    final OppoRom rom;

    OppoNotificationListener(OppoRom rom, ActionQueue card) {
        this.rom = rom;
        this.card = card;
    }

    @Override
    public void onComplete() {
        card.setFinished(true);
    }
}
