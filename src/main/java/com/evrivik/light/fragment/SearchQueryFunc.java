/*
 * Rx function that turns an array of search keywords into DataManager's observable of matching app
 * settings with categories. The fragment's activity is used as the context for obtaining the
 * DataManager.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.AppSettingWithCategories;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class SearchQueryFunc implements Func1 {
    final SearchFragment fragment;

    SearchQueryFunc(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override public Object call(Object o) {
        String[] keywords = (String[]) o;
        return searchByKeywords(keywords);
    }

    public Observable<List<AppSettingWithCategories>> searchByKeywords(String[] keywords) {
        // The keywords are passed unchanged as the argument to getAppsByPackages; each call
        // returns a new observable rather than a result list.
        return DataManager.getInstance(fragment.getActivity()).getAppsByPackages(keywords);
    }
}
