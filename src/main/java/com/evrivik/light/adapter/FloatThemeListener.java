/*
 * Receives either a chosen FloatNotificationTheme or a selected position, through separate
 * callbacks.
 */
package com.evrivik.light.adapter;

import com.evrivik.light.db.FloatNotificationTheme;

public interface FloatThemeListener {
    void onThemeSelected(FloatNotificationTheme theme);
    void onIndexSelected(int position);
}
