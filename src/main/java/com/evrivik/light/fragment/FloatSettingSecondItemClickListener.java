/*
 * Twin of FloatSettingFirstItemClickListener for a second AdapterView: each item click is passed
 * unchanged to FloatSettingFragment.onItemClick, where parent identifies which list fired.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

class FloatSettingSecondItemClickListener implements AdapterView.OnItemClickListener {
    final FloatSettingFragment$$ViewBinder binder;
    final FloatSettingFragment fragment;

    FloatSettingSecondItemClickListener(FloatSettingFragment$$ViewBinder binder, FloatSettingFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(parent, view, position, id);
    }
}
