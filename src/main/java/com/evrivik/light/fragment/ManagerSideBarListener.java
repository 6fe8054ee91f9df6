/*
 * Scrolls the manager's expandable list to the position stored for the letter picked on the quick
 * side bar.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.widget.ProgressCallback;

/**
 * Callback when user do interaction with quick side bar.
 */

class ManagerSideBarListener implements ProgressCallback {
    final ManagerFragment fragment;

    ManagerSideBarListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(String letter, int index, float progress) {
        // The letter must have an entry in letterPositions; a missing key unboxes null and throws
        // NullPointerException.
        final int position = (Integer) fragment.letterPositions.get(letter);
        // For example, position 12 with 2 pinned sections and 1 header scrolls to 16, while
        // position 3 with 1 header scrolls to 4.
        if (position >= 10) {
            fragment.mExpandableListView.smoothScrollToPosition(position
                + fragment.adapter.getPinnedSectionCount()
                + fragment.mExpandableListView.getHeaderViewsCount() + 1);
        } else {
            fragment.mExpandableListView.smoothScrollToPosition(position + fragment.mExpandableListView.getHeaderViewsCount());
        }
    }

    @Override
    public void onFinished(boolean completed) {
    }
}
