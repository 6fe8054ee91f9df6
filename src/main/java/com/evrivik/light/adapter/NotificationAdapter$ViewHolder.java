/*
 * Holds the views of one notification row in a RecyclerView list, all bound by ButterKnife in the
 * constructor. These are a SwipeLayout, buttons to pass this category and to remove this item, two
 * timeline header layouts with a time-category label, and the content area with app icon, title,
 * text and an image block.
 */
package com.evrivik.light.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrivik.light.R;
import com.evrivik.light.widget.SwipeLayout;

class NotificationAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.btn_pass_this_category)
    Button btnPassThisCategory;
    @BindView(R.id.btn_remove_this_item)
    Button btnRemoveThisItem;
    @BindView(R.id.rl_notification_part)
    RelativeLayout rlNotificationPart;
    @BindView(R.id.sl_notification_content)
    SwipeLayout slNotificationContent;
    @BindView(R.id.rl_time_line_first)
    RelativeLayout rlTimeLineFirst;
    @BindView(R.id.rl_time_line_default)
    RelativeLayout rlTimeLineDefault;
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

    /**
     * Binding runs right after super(), so every field is set before the constructor returns.
     */
    public NotificationAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
