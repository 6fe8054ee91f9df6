/*
 * Converts the raw app settings loaded for AppChooseFragment into sorted FloatAppInfo rows, and
 * fills in the fragment's counters as it goes. Entries missing a package name or an app name are
 * skipped. Each kept entry gets its index letter from Utils.getIndexLetter on its name, and its
 * floating state from the stored floatable flag.
 */
package com.evrivik.light.widget;

import android.text.TextUtils;

import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.entity.FloatAppInfo;
import com.evrivik.light.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

class AppInfoMapper implements Func1<List<AppSettingWithCategories>, List<FloatAppInfo>> {

    final AppChooseFragment fragment;

    AppInfoMapper(AppChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<FloatAppInfo> call(List<AppSettingWithCategories> appList) {
        return buildAppItems(appList);
    }

    public List<FloatAppInfo> buildAppItems(List<AppSettingWithCategories> appList) {
        List<FloatAppInfo> appInfos = new ArrayList<>();
        for (AppSettingWithCategories app : appList) {
            String packageName = app.getPackageName();
            String label = app.getAppName();
            boolean floatEnabled = app.getIsFloatable();
            // Skipped entries count toward neither totalCount nor selectedCount.
            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(label)) {
                char firstLetter = Utils.getIndexLetter(label);
                FloatAppInfo appInfo = new FloatAppInfo();
                appInfo.setPackageName(packageName);
                appInfo.setName(label);
                appInfo.setFirstLetter(firstLetter);
                appInfo.setFloating(floatEnabled);
                appInfos.add(appInfo);

                // The counter is added to rather than reset, so it starts from whatever value
                // selectedCount held before this call.
                if (floatEnabled) ++fragment.selectedCount;
            }
        }
        // For example, 10 settings of which 2 lack a name give totalCount 8.
        fragment.totalCount = appInfos.size();
        // Sorting happens before AppItemGrouper runs, so every letter group and the letters list
        // follow this order.
        Collections.sort(appInfos, new SortKeyComparator(this));
        return appInfos;
    }

}
