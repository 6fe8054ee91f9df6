/*
 * Shows the result of the full manager load. It hides the loading indicator, puts appList in the
 * pinned section and filteredList in the other, redraws and shows the side-bar letters. On error
 * the indicator is hidden too, so a failed load does not leave it showing.
 */
package com.evrivik.light.fragment;

import android.view.View;

import com.evrivik.light.async.DefaultSubscriber;

class ManagerLoadSubscriber extends DefaultSubscriber<Void> {

    final ManagerFragment managerFragment;

    ManagerLoadSubscriber(ManagerFragment managerFragment) {
        super();
        this.managerFragment = managerFragment;
    }

    @Override
    public void onNext(Void aVoid) {
        updateAppAdapter(aVoid);
    }

    public void updateAppAdapter(Void aVoid) {
        managerFragment.hideLoading();
        // appList, filteredList and sideBarLetters must already be set by earlier steps such as
        // CategoryListFetchFunc and the index builder; otherwise older or null lists are shown.
        managerFragment.adapter.setPinnedApps(managerFragment.appList);
        managerFragment.adapter.setOtherApps(managerFragment.filteredList);
        managerFragment.adapter.notifyDataSetChanged();
        managerFragment.mQuickSideBarView.setVisibility(View.VISIBLE);
        managerFragment.mQuickSideBarView.setLetters(managerFragment.sideBarLetters);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        managerFragment.hideLoading();
    }
}
