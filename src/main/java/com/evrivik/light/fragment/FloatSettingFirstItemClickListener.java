/*
 * Forwards item clicks from an AdapterView to FloatSettingFragment.onItemClick with all four
 * arguments unchanged; FloatSettingSecondItemClickListener makes the same call, so the parent
 * argument is what differs between the two lists.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

class FloatSettingFirstItemClickListener implements AdapterView.OnItemClickListener {
    final FloatSettingFragment$$ViewBinder binder;
    final FloatSettingFragment fragment;

    FloatSettingFirstItemClickListener(FloatSettingFragment$$ViewBinder binder, FloatSettingFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(parent, view, position, id);
    }
}
