/*
 * On a tap, reports the stored theme id to the adapter's listener when one is set. It then logs a
 * click_float_notification_style key-value event, whose style property holds the same id as
 * decimal text.
 */
package com.evrivik.light.adapter;

import android.view.View;

import com.evrivik.light.util.Utils;

import java.util.Properties;

class StyleClickListener implements View.OnClickListener {

    final FloatThemeAdapter adapter;

    final int themeId;

    StyleClickListener(FloatThemeAdapter adapter, int themeId) {
        this.adapter = adapter;
        this.themeId = themeId;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onIndexSelected(themeId);
        }
        // The tracking event is sent even when no listener is attached.
        Properties props = new Properties();
        props.setProperty("style", String.valueOf(themeId));
        Utils.trackKVEvent(
                adapter.context, "click_float_notification_style", props);
    }
}
