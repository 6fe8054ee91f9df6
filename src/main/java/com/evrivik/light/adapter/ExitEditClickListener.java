/*
 * Click handler that moves the adapter's editMode from 0 to 1 and ignores clicks in any other
 * mode.
 */
package com.evrivik.light.adapter;

import android.view.View;

class ExitEditClickListener implements View.OnClickListener {

    final FloatAppGridAdapter adapter;

    ExitEditClickListener(final FloatAppGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.editMode == 0) {
            adapter.setEditMode(1);
        }
    }
}
