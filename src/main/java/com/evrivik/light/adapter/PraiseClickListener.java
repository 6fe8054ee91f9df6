/*
 * Handles a tap on a theme's praise control. It checks the holder's toggle, shows the theme's
 * praise count plus one, and stops the container taking clicks. It then passes the theme to the
 * adapter's listener, if one is set.
 */
package com.evrivik.light.adapter;

import android.view.View;

import com.evrivik.light.db.FloatNotificationTheme;

class PraiseClickListener implements View.OnClickListener {

    final ItemViewHolder holder;
    final FloatNotificationTheme theme;
    final FloatThemeAdapter adapter;

    PraiseClickListener(FloatThemeAdapter adapter, ItemViewHolder holder, FloatNotificationTheme theme) {
        this.adapter = adapter;
        this.holder = holder;
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {
        // The count shown comes from the theme's stored value plus one, and the theme object
        // itself is not changed here, so a rebind of this holder shows the stored count again.
        holder.toggleView.setChecked(true);
        holder.descView.setText(String.valueOf(theme.getPraiseCount() + 1));
        // Turning off clicks on the container stops a second tap from raising the shown count
        // again while this view stays bound.
        holder.container.setClickable(false);
        if (adapter.listener != null) {
            adapter.listener.onThemeSelected(theme);
        }
    }
}
