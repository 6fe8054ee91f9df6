/*
 * Forwards a click on a spinner setting row to the holder's onRLSettingSpinnerItemClicked;
 * ButterKnife's DebouncingOnClickListener calls doClick and drops clicks that follow in quick
 * succession.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpinnerItemClickAction extends DebouncingOnClickListener {
    final SettingAdapter$SpinnerViewHolder$$ViewBinder binder;
    final SettingAdapter$SpinnerViewHolder holder;

    SpinnerItemClickAction(final SettingAdapter$SpinnerViewHolder$$ViewBinder binder, final SettingAdapter$SpinnerViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View p0) {
        holder.onRLSettingSpinnerItemClicked();
    }
}
