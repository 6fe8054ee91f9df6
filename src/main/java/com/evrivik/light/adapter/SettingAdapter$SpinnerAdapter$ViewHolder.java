/*
 * Holds the text view of one spinner row; the constructor binds it from the given view at once, so
 * spinnerItem is set as soon as the holder exists.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;

class SettingAdapter$SpinnerAdapter$ViewHolder {

    final SettingAdapter$SpinnerAdapter adapter;

    @BindView(R.id.tv_setting_spinner_item_view)
    TextView spinnerItem;

    SettingAdapter$SpinnerAdapter$ViewHolder(final SettingAdapter$SpinnerAdapter adapter, final View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
