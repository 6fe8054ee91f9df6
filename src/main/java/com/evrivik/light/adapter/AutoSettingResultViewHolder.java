/*
 * Caches the three child views of a result row and fills them from an action queue: the title, the
 * description, and a checkbox that shows whether the queue finished.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.light.R;

class AutoSettingResultViewHolder {

    private TextView nameView;
    private TextView descView;
    private CheckBox checkBox;

    public void bindViews(View view) {
        nameView = (TextView) view.findViewById(R.id.tv_auto_setting_name);
        descView = (TextView) view.findViewById(R.id.tv_auto_setting_desc);
        checkBox = (CheckBox) view.findViewById(R.id.cb_auto_setting_result);
    }

    /**
     * Requires bindViews on the same row first, or the cached fields are still null.
     */
    public void bind(ActionQueue result) {
        nameView.setText(result.getTitle());
        descView.setText(result.getDescription());
        checkBox.setChecked(result.getFinished());
    }

}
