/*
 * Shows search results: the list is stored in the adapter as other apps, the adapter is notified,
 * and then every group is expanded.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.entity.AppSettingWithCategories;

import java.util.List;

class SearchResultSubscriber extends DefaultSubscriber {
    final SearchFragment fragment;

    SearchResultSubscriber(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onNext(Object result) {
        showResults((List<AppSettingWithCategories>) result);
    }

    public void showResults(List<AppSettingWithCategories> result) {
        fragment.adapter.setOtherApps(result);
        fragment.adapter.notifyDataSetChanged();
        // Groups are expanded after notifyDataSetChanged, so getGroupCount already counts the new
        // list. For example, three groups give expandGroup(0), expandGroup(1) and expandGroup(2).
        for (int i = 0; i < fragment.adapter.getGroupCount(); i++) {
            fragment.mExpandableListView.expandGroup(i);
        }
    }
}
