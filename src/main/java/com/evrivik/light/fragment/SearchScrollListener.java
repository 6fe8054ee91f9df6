/*
 * Scroll listener for the search results that hides the keyboard on every scroll-state change,
 * including when scrolling stops.
 */
package com.evrivik.light.fragment;

import android.widget.AbsListView;

class SearchScrollListener implements AbsListView.OnScrollListener {
    final SearchFragment fragment;

    SearchScrollListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
        fragment.hideKeyboard();
    }

    /**
     * Per-frame scroll positions are ignored; only state changes have an effect.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }
}
