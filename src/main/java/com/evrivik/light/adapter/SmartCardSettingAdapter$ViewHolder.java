/*
 * Holds the three views of one smart-card grid cell; the constructor binds them from the given
 * cell view at once, so the fields are set as soon as the holder exists.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;

class SmartCardSettingAdapter$ViewHolder {
    @BindView(R.id.iv_type)
    ImageView ivType;

    @BindView(R.id.tv_chinese_name)
    TextView tvChineseName;

    @BindView(R.id.iv_type_selected)
    ImageView ivTypeSelected;

    SmartCardSettingAdapter$ViewHolder(final View view) {
        ButterKnife.bind(this, view);
    }
}
