/*
 * Puts the built smart-card items into the fragment's adapter and expands every group. onNext
 * casts the emission to a list of ListItemBase and passes it to showGroups.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.ListItemBase;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.Utils;

import java.util.List;

class SmartCardGroupsSubscriber extends DefaultSubscriber {
    final SmartCardFragment fragment;

    SmartCardGroupsSubscriber(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onNext(Object o) {
        List<ListItemBase> result = (List<ListItemBase>) o;
        showGroups(result);
    }

    public void showGroups(List<ListItemBase> result) {
        fragment.adapter.setItems(result);
        // Items are stored even when the list is empty. Groups expand only for a non-empty list
        // and only while the list view is still bound; for example, two groups expand positions 0
        // and 1.
        if (!Utils.isListEmpty(result)) {
            if (fragment.mExpandableListView != null) {
                for (int i = 0; i < fragment.adapter.getGroupCount(); i++) {
                    fragment.mExpandableListView.expandGroup(i);
                }
            }
        }
    }
}
