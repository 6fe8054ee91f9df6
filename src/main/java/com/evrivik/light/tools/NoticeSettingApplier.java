/*
 * Per-category step in Sorter.loadFromDatabase that copies the stored notice setting into the
 * tag's status.
 */
package com.evrivik.light.tools;

import android.content.Context;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.StatusEntry;

import rx.functions.Action1;

class NoticeSettingApplier implements Action1 {

    final Sorter sorter;
    final Context context;


    NoticeSettingApplier(Sorter sorter, Context context) {
        this.sorter = sorter;
        this.context = context;
    }

    @Override
    public
    void call(Object o) {
        applySettings((Category) o);
    }

    public
    void applySettings(Category category) {
        // Runs after RuleInfoConverter in the chain, so the tag label already holds the package
        // name used for the lookup.
        StatusEntry tag = category.tag;
        tag.setStatus(DataManager.getInstance(context).getCategory(tag.getLabel(), tag.getKey()).getNoticeSetting());
    }
}
