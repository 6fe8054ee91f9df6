/*
 * Passes spinner selections to the holder's SpinnerSettingItem, together with whether the position
 * differs from the last one, which is stored as a tag on the spinner.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.evrivik.light.R;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final SettingAdapter$SpinnerViewHolder holder;

    SpinnerItemSelectedListener(final SettingAdapter$SpinnerViewHolder holder) {
        this.holder = holder;
    }

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final Integer last = (Integer) holder.mSpinnerSettingType.getTag(R.id.pos);
        // The tag holds the previous position, so reselecting the same entry reports changed as
        // false.
        final boolean changed = last != position;
        if (holder.item != null) {
            holder.item.setValueAndNotify(position, changed);
            holder.item.setLabel(holder.mSpinnerSettingType.getSelectedItem().toString());
        }
        // The position is stored after notifying, so the next call compares against this
        // selection.
        holder.mSpinnerSettingType.setTag(R.id.pos, position);
    }

    @Override public void onNothingSelected(AdapterView<?> parent) {

    }
}
