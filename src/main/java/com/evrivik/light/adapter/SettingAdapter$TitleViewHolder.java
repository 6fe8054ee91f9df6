/*
 * Plain title row: createView inflates the title layout and binds its icon and text, and bindItem
 * fills them from a SettingItem. SettingAdapter$FunctionalTitleViewHolder extends it and reuses
 * the fields and bindItem.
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
 * Setting Title View Holder
 */
class SettingAdapter$TitleViewHolder implements ItemViewBinder {

    final SettingAdapter adapter;

    @BindView(R.id.iv_setting_title_icon)
    ImageView mIVSettingTitleIcon;

    @BindView(R.id.tv_setting_title)
    TextView mTVSettingTitle;

    SettingAdapter$TitleViewHolder(final SettingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView(final ViewGroup root) {
        final View view = adapter.inflate(R.layout.layout_setting_title_item, root, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindItem(AdapterItem item) {
        SettingItem settingItem = (SettingItem) item;
        mIVSettingTitleIcon.setImageResource(settingItem.getTitleRes());
        // TextView.setText with a resource id loads the string itself, giving the same text as the
        // getString call the other rows use.
        mTVSettingTitle.setText(settingItem.getDescRes());
    }
}
