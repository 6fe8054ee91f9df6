/*
 * Caches a permission row's title and description views and fills them from a PermissionItem;
 * bindViews must run on the row before bindData.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.TextView;

import com.evrivik.light.R;
import com.evrivik.lib.core.setting.PermissionItem;

class PermissionSettingViewHolder {
    private TextView titleView;
    private TextView descView;

    public void bindViews(View rootView) {
        titleView = (TextView)rootView.findViewById(R.id.tv_permission_setting_name);
        descView = (TextView)rootView.findViewById(R.id.tv_permission_setting_desc);
    }

    public void bindData(PermissionItem item) {
        titleView.setText(item.getTitle());
        descView.setText(item.getDescription());
    }
}
