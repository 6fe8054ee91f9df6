/*
 * Group click listener that returns true for every group click. This consumes the click, so the
 * ExpandableListView never collapses or expands a group when it is tapped.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class SmartCardGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SmartCardFragment fragment;

    SmartCardGroupClickListener(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
