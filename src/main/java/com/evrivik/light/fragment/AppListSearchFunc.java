/*
 * Turns the search keyword pieces into the DataManager query for apps matching those packages,
 * returning its Observable so an RxJava chain can flatMap search text into results.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.AppSettingWithCategories;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class AppListSearchFunc implements Func1<String[], Observable<List<AppSettingWithCategories>>> {

    final ManagerFragment managerFragment;

    AppListSearchFunc(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public Observable<List<AppSettingWithCategories>> call(String[] pieces) {
        return DataManager.getInstance(managerFragment.getActivity()).getAppsByPackages(pieces);
    }
}
