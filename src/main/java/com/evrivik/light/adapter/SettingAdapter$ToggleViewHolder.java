/*
 * Toggle row of the settings list. createView inflates and binds the views. bindItem fills the
 * icon and title and restores the item's checked state, attaching a SettingToggleListener only
 * when the item is clickable. Tapping the row container flips the switch.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivik.light.R;
import com.rey.material.widget.Switch;

/*
 * Toggle View Holder
 */
class SettingAdapter$ToggleViewHolder implements ItemViewBinder {

    final SettingAdapter adapter;

    @BindView(R.id.iv_setting_title_icon)
    ImageView mIVSettingTitleIcon;

    @BindView(R.id.tv_setting_title)
    TextView mTVSettingTitle;

    @BindView(R.id.switch_setting_type)
    Switch mSwitchSettingType;

    @BindView(R.id.rl_setting_toggle_item)
    RelativeLayout mRLSettingToggleItem;

    /**
     * Replaced on each bindItem; the item this row currently shows.
     */
    ToggleSettingItem item;

    SettingAdapter$ToggleViewHolder(final SettingAdapter adapter) {
        this.adapter = adapter;
    }

    @OnClick(R.id.rl_setting_toggle_item)
    public void onRLSettingToggleItemClicked() {
        // Android delivers no click to a disabled view, so once bindItem disables a non-clickable
        // row, a tap does not run this flip.
        mSwitchSettingType.setChecked(!mSwitchSettingType.isChecked());
    }

    @Override
    public View createView(final ViewGroup root) {
        final View view = adapter.inflate(R.layout.layout_setting_toggle_item, root, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindItem(AdapterItem item) {
        this.item = (ToggleSettingItem) item;
        mIVSettingTitleIcon.setImageResource(this.item.getTitleRes());
        mTVSettingTitle.setText(adapter.context.getString(this.item.getDescRes()));

        // Disabled items switch the row and switch off and show their checked state; the tag from
        // a previous bind stays as it was.
        mSwitchSettingType.setOnCheckedChangeListener(null);
        if (this.item.isClickable()) {
            mRLSettingToggleItem.setEnabled(true);
            mSwitchSettingType.setEnabled(true);
            mSwitchSettingType.setChecked(this.item.isChecked());

            // The tag records the checked state as of this bind under R.id.toggle, not the state
            // after later taps.
            mSwitchSettingType.setTag(R.id.toggle, this.item.isChecked());
            mSwitchSettingType.setOnCheckedChangeListener(new SettingToggleListener(this));
        } else {
            mRLSettingToggleItem.setEnabled(false);
            mSwitchSettingType.setEnabled(false);
            mSwitchSettingType.setChecked(this.item.isChecked());
        }
    }

}
