/*
 * Feeds a string array to a settings spinner, one row per string. getView inflates a row only when
 * no view is recycled and stores a SettingAdapter$SpinnerAdapter$ViewHolder in the view's tag. On
 * reuse it reads the holder back from the tag before setting the text.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrivik.light.R;
import com.evrivik.light.util.Utils;

/*
 * Spinner Adapter
 */
class SettingAdapter$SpinnerAdapter extends BaseAdapter {

    final SettingAdapter adapter;

    private Context context;
    private String[] items;

    public SettingAdapter$SpinnerAdapter(SettingAdapter adapter, Context context, String[] items) {
        this.adapter = adapter;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // With an array of three strings the count is 3 and positions 0 to 2 are valid; when
        // Utils.isArrayEmpty reports the array, the count is 0.
        return Utils.isArrayEmpty(items) ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return getItemText(position);
    }

    public String getItemText(int position) {
        // Returns an empty string in the same case where getCount returns 0, so getItem and
        // getView share this fallback.
        return Utils.isArrayEmpty(items) ? "" : items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SettingAdapter$SpinnerAdapter$ViewHolder spinnerViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_setting_spinner_item_view, parent, false);
            spinnerViewHolder = new SettingAdapter$SpinnerAdapter$ViewHolder(this, convertView);
            convertView.setTag(spinnerViewHolder);
        } else {
            spinnerViewHolder = (SettingAdapter$SpinnerAdapter$ViewHolder) convertView.getTag();
        }
        spinnerViewHolder.spinnerItem.setText(getItemText(position));

        return convertView;
    }
}
