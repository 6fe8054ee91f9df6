package com.evrivik.light.fragment;

import android.view.View;

/**
 * Shows the soft keyboard for the clicked search field.
 */
class ManagerClickListener implements View.OnClickListener {

    final ManagerFragment managerFragment;

    ManagerClickListener(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public void onClick(View v) {
        managerFragment.showKeyboard(v);
    }
}
