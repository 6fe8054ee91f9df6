/*
 * Disclosure row of the settings list: createView inflates the row layout and binds the icon,
 * title and type-icon fields, and bindItem then fills them from a ValueSettingItem. The fields
 * stay null until createView has run, so bindItem must come after it on the same holder.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;

/*
 * Disclosure View Holder
 */
class SettingAdapter$DisClosureViewHolder implements ItemViewBinder {

    final SettingAdapter adapter;

    @BindView(R.id.iv_setting_title_icon)
    ImageView mIVSettingTitleIcon;

    @BindView(R.id.tv_setting_title)
    TextView mTVSettingTitle;

    @BindView(R.id.iv_setting_type_icon)
    ImageView mIVSettingTypeIcon;

    SettingAdapter$DisClosureViewHolder(final SettingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView(final ViewGroup root) {
        final View view = adapter.inflate(R.layout.layout_setting_disclosure_item, root, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindItem(AdapterItem item) {
        // The item must be a ValueSettingItem or the cast throws; its getValue() is used as the
        // drawable resource for the right-hand type icon.
        ValueSettingItem settingItem = (ValueSettingItem) item;
        mIVSettingTitleIcon.setImageResource(settingItem.getTitleRes());
        mTVSettingTitle.setText(adapter.context.getString(settingItem.getDescRes()));
        mIVSettingTypeIcon.setImageResource(settingItem.getValue());
    }
}
