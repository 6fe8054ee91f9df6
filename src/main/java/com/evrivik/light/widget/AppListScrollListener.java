/*
 * Keeps the side bar in step with the app list by passing it the first and last visible adapter
 * positions after every scroll.
 */
package com.evrivik.light.widget;

import android.support.v7.widget.RecyclerView;

class AppListScrollListener extends RecyclerView.OnScrollListener {

    final AppChooseFragment fragment;

    AppListScrollListener(AppChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Both positions come from the fragment's LinearLayoutManager and are
        // RecyclerView.NO_POSITION (-1) when no item is visible.
        int firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
        fragment.sideBar.setVisibleRange(firstVisibleItem, lastVisibleItem);
    }

}
