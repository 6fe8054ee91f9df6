/*
 * Fields for one app cell, filled once by FloatAppAdapter when the cell is inflated.
 */
package com.evrivik.light.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class FloatAppViewHolder {

    SimpleDraweeView icon;
    TextView name;
    ImageView selectedMark;
    FrameLayout container;

}
