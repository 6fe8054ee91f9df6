/*
 * Title row that adds a suffix text: createView inflates its own layout in place of the parent's,
 * and bindItem lets the parent set icon and title before setting the suffix.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;

/*
 * Setting Functional Title View Holder
 */
class SettingAdapter$FunctionalTitleViewHolder extends SettingAdapter$TitleViewHolder {

    @BindView(R.id.tv_setting_functional_name)
    TextView mTVSettingFunctionalName;

    SettingAdapter$FunctionalTitleViewHolder(final SettingAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(final ViewGroup root) {
        final View view = adapter.inflate(R.layout.layout_setting_functional_title_item, root, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindItem(AdapterItem item) {
        // Both casts must succeed: the parent casts to SettingItem and this method to
        // SettingSuffixItem, so only an item that is both works here.
        super.bindItem(item);
        SettingSuffixItem settingItem = (SettingSuffixItem) item;
        mTVSettingFunctionalName.setText(settingItem.getSuffixResId());
    }
}
