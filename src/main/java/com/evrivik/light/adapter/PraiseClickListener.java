package com.evrivik.light.adapter;

import android.view.View;

import com.evrivik.light.db.FloatNotificationTheme;

class PraiseClickListener implements View.OnClickListener {

    final ItemViewHolder holder;
    final FloatNotificationTheme theme;
    final FloatThemeAdapter2 adapter;

    PraiseClickListener(FloatThemeAdapter2 t2r, ItemViewHolder h, FloatNotificationTheme t) {
        adapter = t2r;
        holder = h;
        theme = t;
    }

    /**
     * Updates the row at once: checks the toggle, shows one more than the stored count and makes
     * the container unclickable. The theme object itself is left unchanged.
     */
    @Override
    public void onClick(View v) {
        holder.toggleView.setChecked(true);
        holder.descView.setText(String.valueOf(theme.getPraiseCount() + 1));
        holder.container.setClickable(false);
        if (adapter.listener != null) {
            adapter.listener.onThemeSelected(theme);
        }
    }
}
