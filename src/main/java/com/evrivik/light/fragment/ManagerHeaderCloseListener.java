/*
 * Dismisses the manager list's hint header: the view is hidden, removed from the expandable list,
 * and setAppSettingHintShown(false) is stored through DataManager.
 */
package com.evrivik.light.fragment;

import android.view.View;

import com.evrivik.light.cache.DataManager;

class ManagerHeaderCloseListener implements View.OnClickListener {

    final ManagerFragment managerFragment;

    final View headerView;

    ManagerHeaderCloseListener(ManagerFragment managerFragment, View headerView) {
        this.managerFragment = managerFragment;
        this.headerView = headerView;
    }

    @Override
    public void onClick(View v) {
        headerView.setVisibility(View.GONE);
        managerFragment.mExpandableListView.removeHeaderView(headerView);
        DataManager.getInstance(managerFragment.getActivity()).setAppSettingHintShown(false);
    }
}
