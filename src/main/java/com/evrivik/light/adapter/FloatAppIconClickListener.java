/*
 * Click handler built for one cell on each bind: it captures the adapter, that cell's holder and
 * the app shown, and asks the adapter to toggle that app's selection.
 */
package com.evrivik.light.adapter;

import android.view.View;

import com.evrivik.light.entity.FloatAppInfo;

class FloatAppIconClickListener implements View.OnClickListener {

    final FloatAppAdapter adapter;
    final FloatAppViewHolder holder;
    final FloatAppInfo app;

    FloatAppIconClickListener(final FloatAppAdapter adapter, final FloatAppViewHolder holder, final FloatAppInfo app) {
        this.adapter = adapter;
        this.holder = holder;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        adapter.toggleSelection(holder, app);
    }
}
