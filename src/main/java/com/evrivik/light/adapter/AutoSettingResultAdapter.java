/*
 * Feeds a list view with action queues, one row per queue, and reuses each row's views through a
 * holder kept in the view tag. setResults copies the given entries into a list that the adapter
 * owns and then refreshes the list.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.light.R;

import java.util.ArrayList;
import java.util.List;

public class AutoSettingResultAdapter extends BaseAdapter {

    private Context context;
    private List<ActionQueue> results;

    @Override
    public Object getItem(int position) {
        return getResult(position);
    }

    public AutoSettingResultAdapter(Context context) {
        this.context = context;
    }

    public void setResults(List<ActionQueue> results) {
        // The list is created on first use, and until then getCount reports 0.
        if (this.results == null) {
            this.results = new ArrayList<>();
        }
        // Clearing before addAll makes this replace the rows rather than append, so calling it
        // twice with three entries leaves three rows.
        this.results.clear();
        this.results.addAll(results);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return results != null ? results.size() : 0;
    }

    public ActionQueue getResult(int position) {
        // Must not be called before setResults, because the list is still null until then.
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AutoSettingResultViewHolder holder = null;
        // A recycled row already carries its holder, so only a new row is inflated and has its
        // child views looked up.
        if (convertView != null) {
            holder = (AutoSettingResultViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_auto_setting_result_item, null);
            holder = new AutoSettingResultViewHolder();
            holder.bindViews(convertView);
            convertView.setTag(holder);
        }
        holder.bind(getResult(position));
        return convertView;
    }

}
