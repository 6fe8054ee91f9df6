/*
 * Handles taps on the add control of the floating app grid: when the adapter's editMode is 0 it
 * switches it to 1, and otherwise it forwards to the listener if one is set.
 */
package com.evrivik.light.adapter;

import android.view.View;

class AddAppClickListener implements View.OnClickListener {

    final FloatAppGridAdapter adapter;

    AddAppClickListener(final FloatAppGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.editMode == 0) {
            adapter.setEditMode(1);
        } else {
            if (adapter.listener != null) {
                adapter.listener.onAddClick();
            }
        }
    }
}
