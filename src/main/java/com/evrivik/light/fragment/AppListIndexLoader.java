/*
 * Indexes an app list by the first letter of each name and stores the list, the
 * letter-to-first-position map and the ordered side-bar letters on the ManagerFragment.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

class AppListIndexLoader implements Func1<List<AppSettingWithCategories>, Void> {

    final ManagerFragment managerFragment;

    AppListIndexLoader(ManagerFragment managerFragment) {
        this.managerFragment = managerFragment;
    }

    @Override
    public Void call(List<AppSettingWithCategories> appList) {
        Map<String, Integer> letterPositions = new HashMap<>(64);
        List<String> sideBarLetters = new ArrayList<>(30);
        for (int i = 0; i < appList.size(); i++) {
            AppSettingWithCategories item = appList.get(i);
            item.getCategoryList();
            String letter = String.valueOf(Utils.getIndexLetter(item.getAppName()));
            // A letter enters the side bar the first time it appears, so letters keep the list's
            // order.
            if (!sideBarLetters.contains(letter)) {
                sideBarLetters.add(letter);
            }
            Integer position = letterPositions.get(letter);
            // Later apps with the same letter keep the earlier position; e.g. Cam, Chat, Dial map
            // C to 0 and D to 2.
            if (position == null) {
                letterPositions.put(letter, i);
            }
        }
        // All three fields are set together after the scan, so subscribers never read a position
        // map built for another list.
        managerFragment.filteredList = appList;
        managerFragment.letterPositions = letterPositions;
        managerFragment.sideBarLetters = sideBarLetters;
        return null;
    }
}
