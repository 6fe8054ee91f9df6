/*
 * Forwards a click on a toggle setting row to the holder's onRLSettingToggleItemClicked through
 * doClick, which ButterKnife's DebouncingOnClickListener calls only for clicks it accepts.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToggleItemClickAction extends DebouncingOnClickListener {
    final SettingAdapter$ToggleViewHolder$$ViewBinder binder;
    final SettingAdapter$ToggleViewHolder holder;

    ToggleItemClickAction(final SettingAdapter$ToggleViewHolder$$ViewBinder binder, final SettingAdapter$ToggleViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View p0) {
        holder.onRLSettingToggleItemClicked();
    }
}
