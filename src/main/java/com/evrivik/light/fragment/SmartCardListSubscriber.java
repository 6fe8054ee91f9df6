/*
 * Delivers built card items to the fragment's adapter and reports the fragment's groupCount field
 * to the position listener when one is set. It expands every adapter group when items exist and
 * the list view is still present.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.ListItemBase;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.Utils;

import java.util.List;

class SmartCardListSubscriber extends DefaultSubscriber {

    final SmartCardFragment fragment;

    SmartCardListSubscriber(SmartCardFragment fragment) {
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
        // If the view field is null when this runs, nothing is expanded, but the adapter still
        // holds the new items.
        if (!Utils.isListEmpty(list) && fragment.mExpandableListView != null) {
            for (int pos = 0; pos < fragment.adapter.getGroupCount(); pos++) {
                fragment.mExpandableListView.expandGroup(pos);
            }
        }
    }
}
