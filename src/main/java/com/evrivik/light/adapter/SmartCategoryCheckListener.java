/*
 * Applies a user's switch change to one smart category of an app. ManagerAdapter is told the old
 * and new settings, then the category is updated and saved through DataManager.
 * SmartCategoryCheckSubscriber handles completion on the main thread.
 */
package com.evrivik.light.adapter;

import android.widget.CompoundButton;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.AppSettingWithCategories;

import rx.android.schedulers.AndroidSchedulers;

class SmartCategoryCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ManagerAdapter adapter;
    final SmartCategory category;
    final AppSettingWithCategories appInfo;

    SmartCategoryCheckListener(final ManagerAdapter adapter,
                               final SmartCategory category,
                               final AppSettingWithCategories appInfo) {
        this.adapter = adapter;
        this.category = category;
        this.appInfo = appInfo;
    }

    @Override public void onCheckedChanged(CompoundButton v, boolean checked) {
        // Only pressed buttons count as user changes; checked changes made by code skip the update
        // but still reach the refresh below.
        if (v.isPressed()) {
            // The old setting is read before setNoticeSetting overwrites it, so
            // changeCategorySetting sees both values; checking a category set to 0 passes 0 then
            // 1.
            final int preSetting = category.getNoticeSetting();
            final int newSetting = checked ? 1 : 0;
            adapter.changeCategorySetting(preSetting, newSetting, appInfo, category);
            category.setNoticeSetting(newSetting);
            DataManager.getInstance(adapter.context)
                    .saveCategory(category)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SmartCategoryCheckSubscriber(this));
        }
        adapter.notifyDataSetChanged();
    }
}
