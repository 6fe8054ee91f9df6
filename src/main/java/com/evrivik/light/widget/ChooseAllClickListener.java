/*
 * Click handler for the choose-all box; the box's checked state at click time decides between
 * selectAll and deselectAll.
 */
package com.evrivik.light.widget;

import android.view.View;

class ChooseAllClickListener implements View.OnClickListener {

    final AppChooseFragment fragment;

    ChooseAllClickListener(AppChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.chooseAllBox.isChecked()) {
            fragment.selectAll();
        } else {
            fragment.deselectAll();
        }
    }

}
