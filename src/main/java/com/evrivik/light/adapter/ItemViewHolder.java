package com.evrivik.light.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View references for one FloatThemeAdapter row; every view field stays null until assigned.
 */
class ItemViewHolder {

    final FloatThemeAdapter owner;

    SimpleDraweeView appIcon;

    TextView titleView;
    TextView descView;
    ImageView typeIcon;
    ToggleButton toggleView;
    RelativeLayout container;

    ItemViewHolder(FloatThemeAdapter adapter) {
        owner = adapter;
    }
}
