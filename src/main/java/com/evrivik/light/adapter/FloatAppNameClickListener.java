/*
 * Handles taps on an app's name with the same toggle as the icon, using the holder and app
 * captured when the cell was last bound.
 */
package com.evrivik.light.adapter;

import android.view.View;

import com.evrivik.light.entity.FloatAppInfo;

class FloatAppNameClickListener implements View.OnClickListener {

    final FloatAppAdapter adapter;
    final FloatAppViewHolder holder;
    final FloatAppInfo app;

    FloatAppNameClickListener(final FloatAppAdapter adapter, final FloatAppViewHolder holder, final FloatAppInfo app) {
        this.adapter = adapter;
        this.holder = holder;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        adapter.toggleSelection(holder, app);
    }
}
