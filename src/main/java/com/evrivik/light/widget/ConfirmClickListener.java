/*
 * Click handler for the confirm button; it calls confirmSelection, which saves the changed items
 * and closes the dialog.
 */
package com.evrivik.light.widget;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final AppChooseFragment fragment;

    ConfirmClickListener(AppChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.confirmSelection();
    }

}
