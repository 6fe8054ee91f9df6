/*
 * Keeps the manager screen's quick side bar in step with scrolling. It finds the groups at the top
 * and bottom of the visible range, takes the index letters of their app names and selects those
 * positions in the side bar. Any scroll state change also hides the keyboard.
 */
package com.evrivik.light.fragment;

import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.evrivik.light.adapter.AppInfoWrapper;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.util.Utils;

/**
 * scroll listener on the expandable list view
 * <li>1. on scroll state changed - hide keypad when scrolling over the content views</li>
 * <li>2. on scroll callback - locating the first and last visible groups, and set their letters as QuickSideBarView's selected indexes</li>
 */

class ManagerScrollListener implements AbsListView.OnScrollListener {
    final ManagerFragment fragment;

    ManagerScrollListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        fragment.hideKeyboard();

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The list reference is nulled on unbind, so scroll callbacks that arrive after that
        // update nothing.
        if (fragment.mExpandableListView != null) {

            // Subtracting the header views gives a list position. For example, firstVisibleItem 5,
            // visibleItemCount 10 and one header give 14; with totalItemCount 12, the next line
            // clamps this to 11.
            final int lastVisibleItem = firstVisibleItem + visibleItemCount - fragment.mExpandableListView.getHeaderViewsCount();
            final int lastIndex = (lastVisibleItem >= totalItemCount) ? (totalItemCount - 1) : lastVisibleItem;
            final int i = ExpandableListView.getPackedPositionGroup(fragment.mExpandableListView.getExpandableListPosition(firstVisibleItem - fragment.mExpandableListView.getHeaderViewsCount()));
            final int j = ExpandableListView.getPackedPositionGroup(fragment.mExpandableListView.getExpandableListPosition(lastIndex));

            // Each value stays 0 unless its group is an app item. indexOf returns -1 when the
            // letter is missing from sideBarLetters.
            int firstIndexValue = 0;
            int lastIndexValue = 0;

            AppInfoWrapper wrapper;
            // view type 2 marks an app item
            if (i > fragment.adapter.getPinnedSectionCount() && (wrapper = fragment.adapter.getSection(i)) != null && wrapper.viewType == 2) {
                final AppSettingWithCategories setting = wrapper.appInfo;
                firstIndexValue = fragment.sideBarLetters.indexOf(String.valueOf(Utils.getIndexLetter(setting.getAppName())));
            }

            wrapper = fragment.adapter.getSection(j);
            if (wrapper != null && wrapper.viewType == 2) {
                final AppSettingWithCategories setting = wrapper.appInfo;
                lastIndexValue = fragment.sideBarLetters.indexOf(String.valueOf(Utils.getIndexLetter(setting.getAppName())));
            }
            fragment.mQuickSideBarView.setSelectedIndexes(firstIndexValue, lastIndexValue);
        }

    }
}
