package com.evrivik.light.fragment;

import android.view.View;

/**
 * Opens the fragment's app-setting menu for whichever view was clicked.
 */
class ManagerClickListener implements View.OnClickListener {

    final ManagerFragment managerFragment;

    ManagerClickListener(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public void onClick(View v) {
        managerFragment.showAppSettingMenu(v);
    }
}
