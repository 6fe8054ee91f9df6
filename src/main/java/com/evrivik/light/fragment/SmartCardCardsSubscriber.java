/*
 * Puts the built card items into the fragment's adapter and reports the fragment's groupCount
 * field to the position listener, if one is set. It expands every adapter group when the list is
 * not empty and the list view still exists.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.ListItemBase;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.Utils;

import java.util.List;

class SmartCardCardsSubscriber extends DefaultSubscriber {

    final SmartCardFragment fragment;

    SmartCardCardsSubscriber(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object o) {
        onCardsLoaded((List<ListItemBase>) o);
    }

    public void onCardsLoaded(List<ListItemBase> list) {
        fragment.adapter.setItems(list);
        if (fragment.listener != null) {
            fragment.listener.setPosition(fragment.groupCount);
        }
        // The view field can be null when this runs. Expansion is then skipped, but the adapter
        // still receives the items.
        if (!Utils.isListEmpty(list) && fragment.mExpandableListView != null) {
            for (int pos = 0; pos < fragment.adapter.getGroupCount(); pos++) {
                fragment.mExpandableListView.expandGroup(pos);
            }
        }
    }
}
