/*
 * Chains two loads: it stores the list it receives in managerFragment.appList, then returns
 * DataManager.getAllApps(), so the next step gets the full app list.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.AppSettingWithCategories;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class CategoryListFetchFunc implements Func1<List<AppSettingWithCategories>, Observable<List<AppSettingWithCategories>>> {

    final ManagerFragment managerFragment;

    final DataManager dataManager;

    CategoryListFetchFunc(ManagerFragment managerFragment, DataManager dataManager) {
        this.managerFragment = managerFragment;
        this.dataManager = dataManager;
    }

    @Override
    public Observable<List<AppSettingWithCategories>> call(List<AppSettingWithCategories> appSettingWithCategories) {
        // The first list is kept as a side effect before the second load starts;
        // ManagerLoadSubscriber later shows it as the pinned apps.
        managerFragment.appList = appSettingWithCategories;
        return dataManager.getAllApps();
    }
}
