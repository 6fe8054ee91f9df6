/*
 * Fills a grid with notification themes, each cell showing a preview image, a name, a praise count
 * and a selected mark. The grid marks the theme whose id equals the selected id, wires a praise
 * click on themes not yet praised, and wires a style click on every preview. Callers set the
 * themes and the selected id and then refresh the grid themselves, since neither setter notifies
 * it.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrivik.light.R;
import com.evrivik.light.db.FloatNotificationTheme;

import java.util.List;

public class FloatThemeAdapter extends BaseAdapter {

    Context context;

    FloatThemeListener listener;

    private int selectedId;

    private List<FloatNotificationTheme> themes;

    @Override
    public Object getItem(int position) {
        return getTheme(position);
    }

    public FloatThemeAdapter(Context context, FloatThemeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setThemes(List themes) {
        // The list is kept by reference and is raw-typed, so its elements must be
        // FloatNotificationTheme, or reading them back fails with a cast error.
        this.themes = themes;
    }

    public void setSelectedId(int id) {
        selectedId = id;
    }

    public int getLastThemeId() {
        // Returns -1 for a null or empty list, and otherwise the id of the last theme cast to int,
        // so ids 3, 7 and 9 give 9.
        if (themes == null || themes.size() == 0) {
            return -1;
        }

        return (int)themes.get(themes.size() - 1).getId();
    }

    @Override
    public int getCount() {
        return themes == null ? 0 : themes.size();
    }

    public FloatNotificationTheme getTheme(int position) {
        return themes == null ? null : themes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemViewHolder holder;

        if (convertView == null) {
            holder = new ItemViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_float_style, null);
            holder.appIcon = (SimpleDraweeView) convertView.findViewById(R.id.iv_background);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_float_theme_name);
            holder.descView = (TextView) convertView.findViewById(R.id.tv_float_theme_praise_count);
            holder.typeIcon = (ImageView) convertView.findViewById(R.id.iv_float_theme_select);
            holder.toggleView = (ToggleButton) convertView.findViewById(R.id.tb_float_theme_praise_count);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.rl_theme_info_container);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        FloatNotificationTheme theme = getTheme(position);
        if (theme != null) {

            // Theme ids are narrowed to int here, and so is selectedId, so the comparison below
            // uses the narrowed value.
            int id = (int) theme.getId();
            String previewUrl = theme.getPreviewUrl();
            // An empty or null preview url clears the image, so a recycled cell never keeps the
            // previous theme's preview.
            if (!TextUtils.isEmpty(previewUrl)) {
                holder.appIcon.setImageURI(Uri.parse(previewUrl));
            } else {
                holder.appIcon.setImageURI((Uri) null);
            }
            // The selection marker is updated for every theme.
            if (selectedId == id) {
                holder.typeIcon.setVisibility(View.VISIBLE);
            } else {
                holder.typeIcon.setVisibility(View.GONE);
            }

            holder.titleView.setText(theme.getName());

            holder.descView.setText(String.valueOf(theme.getPraiseCount()));

            // A praised theme disables the container, which blocks clicks from any listener left
            // on a recycled cell, while an unpraised theme gets a fresh listener bound to this
            // theme.
            if (theme.getHasPraised()) {
                holder.toggleView.setChecked(true);
                holder.container.setEnabled(false);
            } else {
                holder.toggleView.setChecked(false);
                holder.container.setEnabled(true);
                holder.container.setOnClickListener(new PraiseClickListener(this, holder, theme));
            }

            holder.appIcon.setOnClickListener(new StyleClickListener(this, id));
        }
        return convertView;
    }

}
