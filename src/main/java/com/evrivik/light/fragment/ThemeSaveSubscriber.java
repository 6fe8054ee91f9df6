/*
 * Logs a debug message once a theme has been written to the database. Errors go to
 * DefaultSubscriber's own onError.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;

/**
 * the subscriber save theme into database
 */

class ThemeSaveSubscriber extends DefaultSubscriber<Void> {
    final ThemePraiseListener parent;

    ThemeSaveSubscriber(ThemePraiseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {
        LogUtils.logDebug("FloatNotificationTheme has been saved to db.");
    }
}
