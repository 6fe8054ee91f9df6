/*
 * Holds the style icon and selection mark of one grid cell, bound by ButterKnife from the given
 * cell view, plus a reference to the adapter that owns it.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;

class FloatSettingAdapter$ViewHolder {
    @BindView(R.id.iv_style_gv_item)
    ImageView mIVStyleGvItem;
    @BindView(R.id.iv_style_selected)
    ImageView mIVStyleSelected;
    final FloatSettingAdapter adapter;

    FloatSettingAdapter$ViewHolder(FloatSettingAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
