/*
 * Shows a list of PermissionItem entries, each as a title and description row. setItems copies the
 * given entries into an internal list and refreshes the view. getView inflates the row layout once
 * per new view and keeps a PermissionSettingViewHolder in its tag for rebinding.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrivik.light.R;
import com.evrivik.lib.core.setting.PermissionItem;

import java.util.ArrayList;
import java.util.List;

public class PermissionSettingAdapter extends BaseAdapter {

    private Context context;
    private List<PermissionItem> notifications;

    public PermissionSettingAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PermissionItem> notifications) {
        // The list is created on first use, so getCount reports 0 until setItems runs.
        if (this.notifications == null) {
            this.notifications = new ArrayList<>();
        }
        // Clearing before addAll replaces the old entries; a null argument makes addAll throw
        // NullPointerException after the list has already been cleared.
        this.notifications.clear();
        this.notifications.addAll(notifications);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return notifications != null ? notifications.size() : 0;
    }

    /**
     * Requires setItems to have run and a position below getCount.
     */
    public PermissionItem getItemAt(int position) {
        return notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PermissionSettingViewHolder holder;
        if (convertView != null) {
            // A recycled row already holds a holder with its views found, so only the data is
            // refreshed.
            holder = (PermissionSettingViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_permission_setting, null);
            holder = new PermissionSettingViewHolder();
            holder.bindViews(convertView);
            convertView.setTag(holder);
        }
        holder.bindData(getItemAt(position));
        return convertView;
    }
}
