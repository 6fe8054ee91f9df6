/*
 * Receives TextEvents from the event bus and keeps the fragment's selectedCount and choose-all box
 * in step when single items are toggled.
 */
package com.evrivik.light.widget;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.TextEvent;

class CheckedEventSubscriber extends DefaultSubscriber<Object> {

    final AppChooseFragment fragment;

    CheckedEventSubscriber(AppChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object value) {
        // The cast relies on this subscriber being attached through observe(TextEvent.class) in
        // onAttach.
        onSelectionEvent((TextEvent) value);
    }

    public void onSelectionEvent(TextEvent textEvent) {
        // A flagged event adds one to the count and any other event subtracts one.
        if (textEvent.isTextFlagged()) {
            ++fragment.selectedCount;
        } else {
            --fragment.selectedCount;
        }
        fragment.updateChooseAllState();
    }

}
