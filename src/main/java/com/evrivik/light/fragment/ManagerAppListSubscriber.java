/*
 * Shows search results: it clears the pinned section, fills the other section with filteredList,
 * redraws, and shows the side bar with the letters built for that list.
 */
package com.evrivik.light.fragment;

import android.view.View;

import com.evrivik.light.async.DefaultSubscriber;

class ManagerAppListSubscriber extends DefaultSubscriber<Void> {

    final ManagerFragment managerFragment;

    ManagerAppListSubscriber(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public void onNext(Void aVoid) {
        // Pinned apps are set to null so only the filtered matches appear, unlike
        // ManagerLoadSubscriber, which keeps appList pinned.
        managerFragment.adapter.setPinnedApps(null);
        managerFragment.adapter.setOtherApps(managerFragment.filteredList);
        managerFragment.adapter.notifyDataSetChanged();
        managerFragment.mQuickSideBarView.setVisibility(View.VISIBLE);
        managerFragment.mQuickSideBarView.setLetters(managerFragment.sideBarLetters);
    }
}
