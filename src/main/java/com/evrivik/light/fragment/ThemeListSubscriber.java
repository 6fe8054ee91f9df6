/*
 * Receives the loaded float notification themes and stores them in the fragment. It marks the
 * saved theme as selected in the adapter and restores the saved position in the radio group.
 * onCompleted and onError both clear the fragment's loading flag, whichever way the load ends.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.FloatNotificationTheme;

import java.util.List;

/**
 * the subscriber handle collected theme list
 */

class ThemeListSubscriber extends DefaultSubscriber<List<FloatNotificationTheme>> {
    final FloatStyleSettingFragment fragment;

    ThemeListSubscriber(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<FloatNotificationTheme> themes) {
        onThemesLoaded(themes);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        fragment.themeAdapter.notifyDataSetChanged();
        fragment.loading = false;
    }

    public void onThemesLoaded(List<FloatNotificationTheme> themes) {
        fragment.themes = themes;
        fragment.showThemes(fragment.themes);
        fragment.selectedThemeId = DataManager.getInstance(fragment.getActivity()).getFloatNotificationThemeId();
        // The adapter gets both the theme list and the saved selection before notifyDataSetChanged
        // redraws it.
        fragment.themeAdapter.setThemes(fragment.themes);
        fragment.themeAdapter.setSelectedId(fragment.selectedThemeId);
        fragment.themeAdapter.notifyDataSetChanged();

        // read the saved position type and apply it to the radio group
        fragment.positionType = DataManager.getInstance(fragment.getActivity()).getFloatPosition();
        // A stored position outside 0 to 2 leaves every radio button as it was. Checking a button
        // may fire the group's checked-change listener, which then sees the same positionType and
        // computes reAdd false.
        switch (fragment.positionType) {
            case 0:
                fragment.mRadioTop.setChecked(true);
                break;
            case 1:
                fragment.mRadioCenter.setChecked(true);
                break;
            case 2:
                fragment.mRadioBottom.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        fragment.loading = false;
    }
}
