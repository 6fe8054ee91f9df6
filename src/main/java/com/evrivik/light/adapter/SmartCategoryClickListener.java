/*
 * Toggles one smart category when its row is clicked. The adapter is told the old and new settings
 * and the list refreshes at once. The save then runs through DataManager, and
 * SmartCategoryUpdateSubscriber broadcasts when it completes.
 */
package com.evrivik.light.adapter;

import android.view.View;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.AppSettingWithCategories;

import rx.android.schedulers.AndroidSchedulers;

class SmartCategoryClickListener implements View.OnClickListener {

    final ManagerAdapter adapter;
    final SmartCategory category;
    final AppSettingWithCategories appInfo;

    SmartCategoryClickListener(final ManagerAdapter adapter,
                               final SmartCategory category,
                               final AppSettingWithCategories appInfo) {
        this.adapter = adapter;
        this.category = category;
        this.appInfo = appInfo;
    }

    @Override public void onClick(View v) {
        final int preSetting = category.getNoticeSetting();
        // Any nonzero setting becomes 0 and 0 becomes 1; for example, 2 turns to 0 and 0 turns to
        // 1.
        final int newSetting = preSetting != 0 ? 0 : 1;
        adapter.changeCategorySetting(preSetting, newSetting, appInfo, category);
        category.setNoticeSetting(newSetting);
        // The list refreshes before the save completes, so the new state shows immediately.
        adapter.notifyDataSetChanged();
        DataManager.getInstance(adapter.context)
                .saveCategory(category)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmartCategoryUpdateSubscriber(this));
    }
}
