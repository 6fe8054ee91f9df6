/*
 * Maps a collected list of categories to the Observable that saves them through the DataManager
 * for the fragment's activity, so an RxJava chain can flatMap from collection to storage.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SmartCategory;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class SaveCategoriesFunc implements Func1<List<SmartCategory>, Observable<Void>> {

    final ManagerFragment managerFragment;

    SaveCategoriesFunc(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public Observable<Void> call(List<SmartCategory> smartCategories) {
        return DataManager.getInstance(managerFragment.getActivity()).saveCategories(smartCategories);
    }
}
