/*
 * Reacts to a setting switch and tells the holder's item whether the state really changed, using
 * the switch's R.id.toggle tag as the last known value.
 */
package com.evrivik.light.adapter;

import com.evrivik.light.R;
import com.rey.material.widget.Switch;
import com.rey.material.widget.Switch.OnCheckedChangeListener;

class SettingToggleListener implements OnCheckedChangeListener {

    final SettingAdapter$ToggleViewHolder holder;

    SettingToggleListener(final SettingAdapter$ToggleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(Switch view, boolean checked) {
        // The tag must already hold a Boolean. For example, a tag of true with checked true fires
        // no action, while a tag of true with checked false fires one.
        boolean pre = (Boolean) holder.mSwitchSettingType.getTag(R.id.toggle);
        boolean actionFire = pre != checked;
        if (holder.item != null) {
            holder.item.setCheckedAndNotify(checked, actionFire);
        }
        holder.mSwitchSettingType.setTag(R.id.toggle, checked);
    }
}
