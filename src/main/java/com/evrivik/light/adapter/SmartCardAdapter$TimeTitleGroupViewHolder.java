/*
 * Shows the date text of a header group. It keeps no adapter reference and sets no click handling.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;

class SmartCardAdapter$TimeTitleGroupViewHolder {
    @BindView(R.id.tv_date)
    TextView tvDate;

    SmartCardAdapter$TimeTitleGroupViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public void bind(ListItemBase item) {
        tvDate.setText(item.getText());
    }
}
