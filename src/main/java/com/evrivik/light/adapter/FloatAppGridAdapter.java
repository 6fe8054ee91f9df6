package com.evrivik.light.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrivik.light.R;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.FloatAppInfo;
import com.evrivik.light.util.DalsatoUris;

import java.util.List;

public class FloatAppGridAdapter extends BaseAdapter {

    private Context context;
    List<FloatAppInfo> apps;
    /**
     * Mode 0 means editing and 1 means not; the adapter starts outside edit mode.
     */
    public int editMode = 1;
    FloatAppActionListener listener;

    @Override
    public Object getItem(int position) {
        return getApp(position);
    }

    public FloatAppGridAdapter(Context context) {
        this.context = context;
    }

    public void setListener(FloatAppActionListener listener) {
        this.listener = listener;
    }

    public boolean isEditMode() {
        return editMode == 0;
    }

    /**
     * Keeps the caller's list; RemoveAppClickListener removes entries from it directly.
     */
    public void setApps(List<FloatAppInfo> apps) {
        this.apps = apps;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return apps == null ? 0 : apps.size();
    }

    public FloatAppInfo getApp(int position) {
        return apps == null ? null : apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FloatAppGridViewHolder holder;

        if (convertView == null) {
            holder = new FloatAppGridViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_float_app, null);

            holder.icon = (SimpleDraweeView) convertView.findViewById(R.id.iv_app_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tv_app_name);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_app_delete);
            holder.container = (LinearLayout) convertView.findViewById(R.id.ll_outside);

            convertView.setTag(holder);
        } else {
            holder = (FloatAppGridViewHolder) convertView.getTag();
        }
        // Tapping anywhere in a row leaves edit mode.
        holder.container.setOnClickListener(new ExitEditClickListener(this));
        FloatAppInfo app = getApp(position);
        // Row 0 is the add button, yet it still needs an app in the list for its name.
        if (position == 0) {
            // The add icon follows the main theme type: type 0 picks the daytime drawable, any
            // other the nighttime one.
            int resID = R.drawable.ic_floatingnotice_icon_add_nighttime;
            int type = DataManager.getInstance(context).getCurrentMainThemeType();
            if (type == 0) {
                resID = R.drawable.ic_floatingnotice_icon_add_daytime;
            }
            holder.icon.setImageURI(Uri.parse("res://app.example/" + resID));
            holder.icon.setOnClickListener(new AddAppClickListener(this));
            // Clears the delete badge and app listeners left behind when an app row's view is
            // recycled into row 0.
            holder.deleteIcon.setVisibility(View.INVISIBLE);
            holder.icon.setOnLongClickListener(null);
            holder.deleteIcon.setOnClickListener(null);
        } else {
            // Delete badges show only in edit mode.
            if (editMode == 0) {
                holder.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.deleteIcon.setVisibility(View.INVISIBLE);
            }
            holder.icon.setImageURI(DalsatoUris.buildAppIconUri(app.getPackageName()));
            holder.icon.setOnLongClickListener(new EnterEditLongClickListener(this));

            // Clears any add-button click left behind when row 0's view is recycled into another
            // position.
            holder.icon.setOnClickListener(null);

            holder.deleteIcon.setOnClickListener(new RemoveAppClickListener(this, app));
        }
        holder.name.setText(app.getName());

        return convertView;
    }

    /**
     * Redraws all rows so delete badges appear or hide together.
     */
    public void setEditMode(int mode) {
        this.editMode = mode;
        notifyDataSetChanged();
    }

}
