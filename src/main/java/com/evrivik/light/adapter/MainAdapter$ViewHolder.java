package com.evrivik.light.adapter;

import android.support.v7.widget.fg;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrivik.light.R;

/**
 * Holds one notification row. The text group and the image group are both present, and bindItem
 * chooses which one to fill.
 */
class MainAdapter$ViewHolder extends fg {
    @BindView(R.id.tv_notification_time_category)
    TextView tvNotificationTimeCategory;
    @BindView(R.id.rl_notification_text)
    RelativeLayout rlNotificationText;
    @BindView(R.id.sdv_app_icon)
    SimpleDraweeView sdvAppIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_notification_image)
    RelativeLayout rlNotificationImage;
    @BindView(R.id.sdv_notification_image)
    SimpleDraweeView sdvNotificationImage;

    public MainAdapter$ViewHolder(View itemView) {
        super(itemView);
        // Binding right after super means every field is set once the constructor returns.
        ButterKnife.bind(this, itemView);
    }
}
