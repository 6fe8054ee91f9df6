/*
 * Orders app entries by the index letter that Utils derives from each app name;
 * AppInfoListByNamesTask uses it to sort the apps found by package name.
 */
package com.evrivik.light.cache;

import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.util.Utils;

import java.util.Comparator;

class AppNameOrderComparator implements Comparator<AppSettingWithCategories> {
    final AppInfoListByNamesTask sortTask;

    AppNameOrderComparator(AppInfoListByNamesTask sortTask) {
        this.sortTask = sortTask;
    }

    @Override
    public int compare(AppSettingWithCategories lhs, AppSettingWithCategories rhs) {
        return compareAppNameOrder(lhs, rhs);
    }

    public int compareAppNameOrder(AppSettingWithCategories lhs, AppSettingWithCategories rhs) {
        char leftLetter = Utils.getIndexLetter(lhs.getAppName());
        char rightLetter = Utils.getIndexLetter(rhs.getAppName());
        // Ties are common: any two names mapping to the same index letter return 0, so a stable
        // sort leaves them in arrival order, while 'Z' against 'C' gives 1.
        return leftLetter > rightLetter ? 1 : ((leftLetter == rightLetter) ? 0 : -1);
    }
}
