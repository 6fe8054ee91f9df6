/*
 * Builds the alphabetical side-bar index for an app list and publishes it, with the list itself,
 * into ManagerFragment fields that the list subscribers later read.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

class AppListIndexFunc implements Func1<List<AppSettingWithCategories>, Void> {

    final ManagerFragment managerFragment;

    AppListIndexFunc(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public Void call(List<AppSettingWithCategories> appSettingWithCategories) {
        Map<String, Integer> letterPositions = new HashMap<>(64);
        List<String> sideBarLetters = new ArrayList<>(30);
        for (int i = 0; i < appSettingWithCategories.size(); i++) {
            AppSettingWithCategories item = appSettingWithCategories.get(i);
            item.getCategoryList();
            String letter = String.valueOf(Utils.getIndexLetter(item.getAppName()));
            // sideBarLetters keeps each letter once, in first-seen order, so the side bar follows
            // the list's own order.
            if (!sideBarLetters.contains(letter)) {
                sideBarLetters.add(letter);
            }
            Integer position = letterPositions.get(letter);
            // Only the first index of each letter is kept, so a side-bar jump lands at the top of
            // that letter's run; e.g. names Alpha, Apex, Beta give {A=0, B=2}.
            if (position == null) {
                letterPositions.put(letter, i);
            }
        }
        // The fields are assigned only after the loop, so the fragment gets the list, positions
        // and letters from the same pass.
        managerFragment.filteredList = appSettingWithCategories;
        managerFragment.letterPositions = letterPositions;
        managerFragment.sideBarLetters = sideBarLetters;
        return null;
    }
}
