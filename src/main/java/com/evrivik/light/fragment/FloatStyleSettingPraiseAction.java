/*
 * Rx side action that merges server praise counts into the fragment's loaded themes by matching
 * each pair's key to a theme id.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.db.FloatNotificationTheme;
import com.evrivik.newborn.proto.IntPair;
import com.evrivik.newborn.proto.IntPairList;

import rx.functions.Action1;

class FloatStyleSettingPraiseAction implements Action1<IntPairList> {
    final FloatStyleSettingFragment fragment;

    FloatStyleSettingPraiseAction(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    // Copies the praise count of each theme id onto the matching loaded theme
    @Override public void call(IntPairList pairList) {
        for (IntPair pair : pairList.getPairs()) {
            int id = pair.getKey();
            int praiseCount = pair.getValue();
            for (FloatNotificationTheme theme : fragment.themes) {
                if (theme.getId() == id) {
                    theme.setPraiseCount(praiseCount);
                    // Stops at the first match; for pairs (3,10) and (7,2) with themes 3 and 5,
                    // theme 3 gets 10 and key 7 changes nothing.
                    break;
                }
            }
        }
    }
}
