/*
 * Feeds a grid of six floating-notice icon styles and marks the one at selectedPosition. getView()
 * inflates a cell once and keeps its holder in the view tag for reuse, then sets the icon and
 * shows or hides the mark. setSelectedPosition() only stores the index, so the mark moves on the
 * next getView() call.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrivik.light.R;

import java.util.ArrayList;
import java.util.List;

public class FloatSettingAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Index of the cell that shows the selection mark; any value outside 0 to 5 marks no cell.
	 */
	private int selectedPosition;

	private List<Integer> icons;

	public FloatSettingAdapter(Context context, int selected) {
		this.context = context;
		this.selectedPosition = selected;
		icons = new ArrayList<Integer>();
		icons.add(R.drawable.ic_floating_notice_pic0);
		icons.add(R.drawable.ic_floating_notice_pic1);
		icons.add(R.drawable.ic_floating_notice_pic2);
		icons.add(R.drawable.ic_floating_notice_pic3);

		icons.add(R.drawable.ic_floating_notice_pic4);
		icons.add(R.drawable.ic_floating_notice_pic5);
	}

	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
	}
	@Override
	public int getCount() {
		return icons == null ? 0 : icons.size();
	}

	@Override
	public Object getItem(int position) {
		return getIcon(position);
	}
	/**
	 * Returns the drawable id at position; an out-of-range position throws from List.get.
	 */
	public Integer getIcon(int position) {
		return icons == null ? 0 : icons.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FloatSettingAdapter$ViewHolder holder = null;
		if (convertView == null) {
			holder = new FloatSettingAdapter$ViewHolder(this, convertView = LayoutInflater
					.from(context).inflate(R.layout.layout_float_setting_style_gv_item, null));
			// The holder goes into the tag so a recycled convertView skips the id lookups.
			convertView.setTag(holder);
		} else {
			holder = (FloatSettingAdapter$ViewHolder) convertView.getTag();
		}
		Integer res = getIcon(position);
		if (res != 0) {
			int r = res;
			holder.mIVStyleGvItem.setImageResource(r);
			if (position == selectedPosition) {
				holder.mIVStyleSelected.setVisibility(View.VISIBLE);
			} else {
				holder.mIVStyleSelected.setVisibility(View.GONE);
			}
		}
		return convertView;
	}
}
