/*
 * Orders app entries by the index letter that Utils derives from each app name; SortedAppListTask
 * uses it to sort the visible apps.
 */
package com.evrivik.light.cache;

import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.util.Utils;

import java.util.Comparator;

class AppNameComparator implements Comparator<AppSettingWithCategories> {
    final SortedAppListTask sortTask;

    AppNameComparator(SortedAppListTask sortTask) {
        this.sortTask = sortTask;
    }

    @Override
    public int compare(AppSettingWithCategories lhs, AppSettingWithCategories rhs) {
        return compareAppName(lhs, rhs);
    }

    public int compareAppName(AppSettingWithCategories lhs, AppSettingWithCategories rhs) {
        char leftLetter = Utils.getIndexLetter(lhs.getAppName());
        char rightLetter = Utils.getIndexLetter(rhs.getAppName());
        // Only the single index letter is compared, as char codes: two apps both indexed 'M' give
        // 0, and 'A' against 'B' gives -1.
        return leftLetter > rightLetter ? 1 : ((leftLetter == rightLetter) ? 0 : -1);
    }
}
