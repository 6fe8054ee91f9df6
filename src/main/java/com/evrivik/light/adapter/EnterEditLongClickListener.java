/*
 * Long-press handler that sets editMode to 0, and returning false leaves the long press unconsumed
 * for the framework.
 */
package com.evrivik.light.adapter;

import android.view.View;

class EnterEditLongClickListener implements View.OnLongClickListener {

    final FloatAppGridAdapter adapter;

    EnterEditLongClickListener(final FloatAppGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.setEditMode(0);
        return false;
    }
}
