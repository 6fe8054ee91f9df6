/*
 * Handles one page of themes: a non-empty list is appended to the fragment's themes, shown and
 * saved, while a null or empty list sets hasMore to false and shows the no_more_theme toast.
 */
package com.evrivik.light.fragment;

import android.widget.Toast;

import com.evrivik.light.R;
import com.evrivik.light.db.FloatNotificationTheme;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;

import java.util.List;

class FloatStyleSettingThemeListSubscriber extends DefaultSubscriber<List<FloatNotificationTheme>> {
    final FloatStyleSettingFragment fragment;

    FloatStyleSettingThemeListSubscriber(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onNext(List<FloatNotificationTheme> list) {
        if (list != null && list.size() > 0) {
            fragment.themes.addAll(list);
            fragment.themeAdapter.notifyDataSetChanged();
            fragment.saveThemes();
        } else {
            fragment.hasMore = false;
            Toast.makeText(fragment.getActivity(), R.string.no_more_theme, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * loading is cleared on both completion and error, so a failed load does not leave it true.
     */
    @Override public void onCompleted() {
        fragment.loading = false;
    }
    
    @Override
    public void onError(Throwable e) {
        fragment.loading = false;
        LogUtils.logWarnThrowable(e);
    }
}
