/*
 * Removes its captured app from the grid adapter's list, refreshes the grid and then reports the
 * package name. The adapter's listener is called without a null check, so it must be set.
 */
package com.evrivik.light.adapter;

import android.view.View;

import com.evrivik.light.entity.FloatAppInfo;

class RemoveAppClickListener implements View.OnClickListener {

    final FloatAppGridAdapter adapter;
    final FloatAppInfo app;

    RemoveAppClickListener(final FloatAppGridAdapter adapter, final FloatAppInfo app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        adapter.apps.remove(app);
        adapter.notifyDataSetChanged();
        adapter.listener.onRemove(app.getPackageName());
    }
}
