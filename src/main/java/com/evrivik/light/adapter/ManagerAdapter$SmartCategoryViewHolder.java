/*
 * Holds the views of one category child row; getChildView reuses it through the view tag and
 * resets divider, background and switch on every call because rows are recycled.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;

class ManagerAdapter$SmartCategoryViewHolder {
    @BindView(R.id.ll_content_container)
    View container;
    @BindView(R.id.tv_category_name)
    TextView categoryName;
    @BindView(R.id.tb_app_setting_normal)
    CompoundButton settingNormal;
    @BindView(R.id.divider)
    View divider;

    ManagerAdapter$SmartCategoryViewHolder(View root) {
        ButterKnife.bind(this, root);
    }
}
