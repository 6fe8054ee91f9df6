/*
 * Shows apps in a grid, each cell with an icon, a name and a selection mark, and lets a tap on the
 * icon area or the name toggle whether that app floats. getView binds a cell from the app list,
 * and toggleSelection flips the mark, updates the app record and posts a TextEvent on the shared
 * EventBus.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrivik.light.R;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.TextEvent;
import com.evrivik.light.entity.FloatAppInfo;
import com.evrivik.light.util.DalsatoUris;

import java.util.List;

public class FloatAppAdapter extends BaseAdapter {

    private Context context;
    private List<FloatAppInfo> apps;

    @Override
    public Object getItem(int position) {
        return getApp(position);
    }

    public FloatAppAdapter(Context context) {
        this.context = context;
    }

    public void setApps(List<FloatAppInfo> apps) {
        // The list is kept by reference, so later changes to it show on the next refresh.
        this.apps = apps;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return apps == null ? 0 : apps.size();
    }

    public FloatAppInfo getApp(int position) {
        // With no list this returns null, and getCount already reports 0 in that case, so the grid
        // asks for no rows.
        return apps == null ? null : apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FloatAppViewHolder holder;

        if (convertView == null) {
            holder = new FloatAppViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_float_app, null);

            holder.icon = (SimpleDraweeView) convertView.findViewById(R.id.iv_app_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tv_app_name);
            holder.selectedMark = (ImageView) convertView.findViewById(R.id.iv_app_selected);
            holder.container = (FrameLayout) convertView.findViewById(R.id.fl_icon_container);

            convertView.setTag(holder);
        } else {
            holder = (FloatAppViewHolder) convertView.getTag();
        }

        FloatAppInfo app = getApp(position);
        holder.icon.setImageURI(DalsatoUris.buildAppIconUri(app.getPackageName()));
        holder.name.setText(app.getName());
        // The mark mirrors isFloating on each bind, and toggleSelection then relies on the mark as
        // the current state.
        if (app.isFloating()) {
            holder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMark.setVisibility(View.INVISIBLE);
        }

        // Fresh listeners are attached on every bind because a recycled holder may now show a
        // different app.
        FloatAppIconClickListener iconClickListener = new FloatAppIconClickListener(this, holder, app);
        holder.container.setOnClickListener(iconClickListener);

        FloatAppNameClickListener nameClickListener = new FloatAppNameClickListener(this, holder, app);
        holder.name.setOnClickListener(nameClickListener);

        return convertView;
    }

    final void toggleSelection(FloatAppViewHolder holder, FloatAppInfo app) {
        // The state is read from the mark: if it is visible, the click turns it off, and if it is
        // hidden or gone, the click turns it on.
        boolean isCheck = holder.selectedMark.getVisibility() != View.VISIBLE;
        holder.selectedMark.setVisibility(isCheck ? View.VISIBLE : View.INVISIBLE);
        app.setFloating(isCheck);
        // Flips the modify flag on each toggle, so two taps on the same app bring it back to its
        // earlier value.
        app.setFloatingModify(app.isFloatingModify() ? false : true);
        EventBus.getInstance().post(new TextEvent(app.getPackageName(), isCheck));
    }

}
