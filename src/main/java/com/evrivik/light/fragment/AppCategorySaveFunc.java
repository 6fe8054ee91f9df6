/*
 * An RxJava step that turns one app entry into the Observable that saves all of that app's
 * categories through the DataManager singleton for the fragment's activity.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.AppSettingWithCategories;

import rx.Observable;
import rx.functions.Func1;

class AppCategorySaveFunc implements Func1<AppSettingWithCategories, Observable<Void>> {

    final ManagerFragment managerFragment;

    AppCategorySaveFunc(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public Observable<Void> call(AppSettingWithCategories appSettingWithCategories) {
        return DataManager.getInstance(managerFragment.getActivity())
                .saveCategories(appSettingWithCategories.getCategoryList());
    }
}
