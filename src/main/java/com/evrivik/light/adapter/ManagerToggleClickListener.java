/*
 * Turns a click on an app row into a toggle of its switch: it flips the switch, passes or
 * intercepts the app, and saves the app's categories, without refreshing the list itself.
 */
package com.evrivik.light.adapter;

import android.view.View;

import com.evrivik.light.entity.AppSettingWithCategories;

class ManagerToggleClickListener implements View.OnClickListener {

    final ManagerAdapter adapter;
    final ManagerAdapter$AppInfoViewHolder holder;
    final AppSettingWithCategories appInfo;

    ManagerToggleClickListener(final ManagerAdapter adapter,
                               final ManagerAdapter$AppInfoViewHolder holder,
                               final AppSettingWithCategories appInfo) {
        this.adapter = adapter;
        this.holder = holder;
        this.appInfo = appInfo;
    }

    @Override public void onClick(View v) {
        // The new state is read from the switch itself, so clicking a checked switch unchecks it
        // and the app is intercepted.
        boolean checked = !holder.settingNormal.isChecked();
        holder.settingNormal.setChecked(checked);
        if (checked) {
            adapter.passApp(appInfo);
        } else {
            adapter.interceptApp(appInfo);
        }
        adapter.saveCategories(appInfo);
    }
}
