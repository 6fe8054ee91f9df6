/*
 * Builds the grid items from app settings: the add item leads, then one FloatAppInfo per floatable
 * app in input order, copying name, package and flag.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.R;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.entity.FloatAppInfo;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class FloatSettingAppListMapper implements Func1<List<AppSettingWithCategories>, List<FloatAppInfo>> {
    final FloatSettingFragment fragment;

    FloatSettingAppListMapper(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public List<FloatAppInfo> call(List<AppSettingWithCategories> list) {
        List<FloatAppInfo> items = new ArrayList<>();
        // The first entry is the "add app" item
        FloatAppInfo addItem = new FloatAppInfo();
        // The add item gets only a display name from resources; its package name is left unset.
        addItem.setAppName(fragment.getString(R.string.float_notification_app_add));
        items.add(addItem);
        // For three apps of which two are floatable, the result has three items; an empty input
        // list yields just the add item.
        for (AppSettingWithCategories app : list) {
            if (app.getIsFloatable()) {
                FloatAppInfo info = new FloatAppInfo();
                info.setAppName(app.getAppName());
                info.setPackageName(app.getPackageName());
                info.setFloatable(app.getIsFloatable());
                items.add(info);
            }
        }
        return items;
    }
}
