/*
 * Reacts to theme list events. A praise updates the theme in memory, then saves it locally and
 * reports it to the server as two separate subscriptions registered with the fragment. Picking an
 * index applies that theme.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.FloatThemeListener;
import com.evrivik.light.api.ApiClient;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.FloatNotificationTheme;

import rx.Subscription;

/**
 * add praise count to themes.
 */

class ThemePraiseListener implements FloatThemeListener {
    final FloatStyleSettingFragment fragment;

    ThemePraiseListener(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThemeSelected(FloatNotificationTheme theme) {
        // The theme is changed before both calls so the database copy carries the new flag and
        // count; for example, 7 becomes 8. The id is narrowed to int for the server call.
        theme.setHasPraised(true);
        theme.setPraiseCount(theme.getPraiseCount() + 1);
        final Subscription savePraiseSub = DataManager.getInstance(fragment.getActivity()).saveTheme(theme).subscribe(new ThemeSaveSubscriber(this));
        fragment.addSubscription(savePraiseSub);
        final Subscription updatePraiseSub = ApiClient.getInstance(fragment.getActivity())
            .updatePraiseCount((int) theme.getId()).subscribe(new ThemePraiseSubscriber(this));
        fragment.addSubscription(updatePraiseSub);
    }

    @Override
    public void onIndexSelected(int location) {
        fragment.applyTheme(location);
    }

}
