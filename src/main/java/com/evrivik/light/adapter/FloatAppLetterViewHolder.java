/*
 * Row holder for one letter group, which looks up the letter label and the inner grid once, when
 * the row view is created, so later binds can reuse them.
 */
package com.evrivik.light.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrivik.light.R;
import com.evrivik.light.widget.MyGridView;

class FloatAppLetterViewHolder extends RecyclerView.ViewHolder {

    TextView letterView;
    MyGridView gridView;

    public FloatAppLetterViewHolder(View view) {
        super(view);
        letterView = (TextView) view.findViewById(R.id.tv_first_letter);
        gridView = (MyGridView) view.findViewById(R.id.gv_float_theme_grid);
    }

}
