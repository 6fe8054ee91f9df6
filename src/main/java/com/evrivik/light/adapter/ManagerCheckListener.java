/*
 * Reacts to a user checking or unchecking an app's switch: it passes or intercepts the app through
 * ManagerAdapter, saves the app's categories, and refreshes the list.
 */
package com.evrivik.light.adapter;

import android.widget.CompoundButton;

import com.evrivik.light.entity.AppSettingWithCategories;

class ManagerCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ManagerAdapter adapter;
    final AppSettingWithCategories appInfo;

    ManagerCheckListener(final ManagerAdapter adapter,
                         final AppSettingWithCategories appInfo) {
        this.adapter = adapter;
        this.appInfo = appInfo;
    }

    @Override public void onCheckedChanged(CompoundButton v, boolean checked) {
        // Checked changes made by code while a row is bound arrive with the button not pressed, so
        // they are ignored here.
        if (v.isPressed()) {
            if (checked) {
                adapter.passApp(appInfo);
            } else {
                adapter.interceptApp(appInfo);
            }
            adapter.saveCategories(appInfo);
            adapter.notifyDataSetChanged();
        }
    }
}
