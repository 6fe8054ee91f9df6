/*
 * Passes each list item click to the permission setting fragment's onItemClick, with the adapter
 * view, view, position and id unchanged; unlike the button listeners it has no debouncing.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

class PermissionItemClickListener implements AdapterView.OnItemClickListener {

    final PermissionSettingFragment$$ViewBinder binder;

    final PermissionSettingFragment fragment;

    PermissionItemClickListener(PermissionSettingFragment$$ViewBinder binder,
            PermissionSettingFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        fragment.onItemClick(l, v, position, id);
    }

}
