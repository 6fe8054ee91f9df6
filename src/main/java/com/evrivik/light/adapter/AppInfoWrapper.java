/*
 * Pairs an app's settings and categories with a row view type and position.
 */
package com.evrivik.light.adapter;

import com.evrivik.light.entity.AppSettingWithCategories;

public class AppInfoWrapper {

    public AppSettingWithCategories appInfo;
    public int viewType;
    public int position;

    public int getCategoryCount() {
        int size = 0;
        if (appInfo != null && appInfo.getCategoryList() != null) {
            size = appInfo.getCategoryList().size();
            // Counts of 0 or 1 both report 0, so only apps with two or more categories show a
            // count; for example, 3 stays 3 and 1 becomes 0.
            size = size > 1 ? size : 0;
        }
        return size;
    }
}
