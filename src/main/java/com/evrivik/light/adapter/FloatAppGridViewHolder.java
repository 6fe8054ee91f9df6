/*
 * Plain holder of the icon, name, delete icon and container views of one grid cell.
 */
package com.evrivik.light.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class FloatAppGridViewHolder {

    SimpleDraweeView icon;
    TextView name;
    ImageView deleteIcon;
    LinearLayout container;

}
