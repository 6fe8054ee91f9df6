/*
 * Rx action used by Sorter.refreshNotices. For each category it relabels the tag with the package
 * name, then copies the notice setting that DataManager stores for that label and key into the
 * tag's status.
 */
package com.evrivik.light.tools;

import android.content.Context;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.StatusEntry;

import rx.functions.Action1;

class CategoryNoticeSetter implements Action1 {

    final Sorter sorter;
    final String packageName;
    final Context context;

    CategoryNoticeSetter(Sorter sorter, String packageName, Context context) {
        this.sorter = sorter;
        this.packageName = packageName;
        this.context = context;
    }

    @Override
    public
    void call(Object o) {
        applySettings((Category) o);
    }

    public
    void applySettings(Category category) {
        // The label must be set first because the DataManager lookup below reads it back through
        // getLabel.
        category.tag.setLabel(packageName);
        StatusEntry tag = category.tag;
        tag.setStatus(DataManager.getInstance(context).getCategory(tag.getLabel(), tag.getKey()).getNoticeSetting());
    }
}
