/*
 * Collects, from the fragment's current filteredList, each app's category that matches the
 * unknown-category key read from resources. Each one's notice setting is set to 0 before it is
 * returned, ready for a later save step.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.R;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.AppSettingWithCategories;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func0;

class CategoryCollector implements Func0<List<SmartCategory>> {

    final ManagerFragment managerFragment;

    CategoryCollector(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public List<SmartCategory> call() {
        // Sized for one category per app, the most this loop can add.
        List<SmartCategory> categoryList = new ArrayList<>(managerFragment.filteredList.size());
        String categoryKey = managerFragment.getResources().getString(R.string.unknown_category_key);
        for (AppSettingWithCategories item : managerFragment.filteredList) {
            SmartCategory unknownCategory = item.findCategory(categoryKey);
            // Apps without that category add nothing, so the result may be empty.
            if (unknownCategory != null) {
                unknownCategory.setNoticeSetting(0);
                categoryList.add(unknownCategory);
            }
        }
        return categoryList;
    }
}
