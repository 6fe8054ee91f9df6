/*
 * Shows the preview background for each emitted theme at the position fixed at construction;
 * completion does nothing and errors go to DefaultSubscriber's onError.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.db.FloatNotificationTheme;
import com.evrivik.light.async.DefaultSubscriber;

class FloatStyleSettingThemeSubscriber extends DefaultSubscriber<FloatNotificationTheme> {
    final FloatStyleSettingFragment fragment;
    /**
     * Passed unchanged to showPreviewBackground with every theme.
     */
    final int position;

    FloatStyleSettingThemeSubscriber(FloatStyleSettingFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override public void onNext(FloatNotificationTheme theme) {
        fragment.showPreviewBackground(theme, position);
    }

    @Override public void onCompleted() {
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
    }
}
