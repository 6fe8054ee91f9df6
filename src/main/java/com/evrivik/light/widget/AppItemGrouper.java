/*
 * Side-effect step in the load pipeline that splits the sorted app list into per-letter groups in
 * fragment.appsByLetter and records each new letter in fragment.letters. Because the input is
 * already sorted, each group keeps that order and the letters are listed in order of first
 * appearance.
 */
package com.evrivik.light.widget;

import com.evrivik.light.entity.FloatAppInfo;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

class AppItemGrouper implements Action1<List<FloatAppInfo>> {

    final AppChooseFragment fragment;

    AppItemGrouper(AppChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<FloatAppInfo> appList) {
        groupByLetter(appList);
    }

    public void groupByLetter(List<FloatAppInfo> appList) {
        for (FloatAppInfo appInfo : appList) {
            String categoryFirstLetter = String.valueOf(appInfo.getFirstLetter());
            List<FloatAppInfo> group = fragment.appsByLetter.get(categoryFirstLetter);
            // The first app for a letter creates that letter's group. For example, apps with
            // letters A, B, A give A=[first, third], B=[second] and letters [A, B].
            if (group == null) {
                group = new ArrayList<>();
                fragment.appsByLetter.put(categoryFirstLetter, group);
            }
            group.add(appInfo);
            if (!fragment.letters.contains(categoryFirstLetter)) {
                fragment.letters.add(categoryFirstLetter);
            }
        }
    }

}
