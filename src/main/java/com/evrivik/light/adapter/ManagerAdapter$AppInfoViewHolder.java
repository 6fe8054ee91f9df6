/*
 * Holds the views of one app row in the manager list, so getGroupView looks them up once per
 * inflated row and reuses them through the view tag. Fields stay non-private because the binder
 * assigns them directly.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrivik.light.R;

class ManagerAdapter$AppInfoViewHolder {
    @BindView(R.id.iv_group_indicator)
    ImageView groupIndicator;
    @BindView(R.id.ll_content_container)
    View container;
    @BindView(R.id.tv_app_name)
    TextView appName;
    @BindView(R.id.tv_app_notification_state)
    TextView notificationState;
    @BindView(R.id.sdv_app_icon)
    SimpleDraweeView appIcon;
    @BindView(R.id.tb_app_setting_normal)
    CompoundButton settingNormal;
    @BindView(R.id.tv_category_count)
    TextView categoryCount;

    ManagerAdapter$AppInfoViewHolder(View root) {
        ButterKnife.bind(this, root);
    }
}
