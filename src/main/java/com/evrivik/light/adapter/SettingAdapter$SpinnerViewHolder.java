/*
 * Spinner row of the settings list. createView inflates and binds the views. bindItem fills the
 * icon and title, builds a new SettingAdapter$SpinnerAdapter from the item's string-array resource
 * and restores the stored selection, attaching a SpinnerItemSelectedListener only to clickable
 * items. A tap anywhere on the row container opens the spinner.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivik.light.R;

/*
 * Spinner View Holder
 */
class SettingAdapter$SpinnerViewHolder implements ItemViewBinder {

    final SettingAdapter adapter;

    @BindView(R.id.iv_setting_title_icon)
    ImageView mIVSettingTitleIcon;

    @BindView(R.id.tv_setting_title)
    TextView mTVSettingTitle;

    @BindView(R.id.spinner_setting_type)
    Spinner mSpinnerSettingType;

    @BindView(R.id.rl_setting_spinner_item)
    RelativeLayout mRLSettingSpinnerItem;

    /**
     * Set on each bindItem call; holds the item this row currently shows.
     */
    SpinnerSettingItem item;

    SettingAdapter$SpinnerViewHolder(final SettingAdapter adapter) {
        this.adapter = adapter;
    }

    @OnClick(R.id.rl_setting_spinner_item)
    public void onRLSettingSpinnerItemClicked() {
        // performClick on the spinner opens its choices, so the whole row acts as the spinner's
        // touch target.
        mSpinnerSettingType.performClick();
    }

    @Override
    public View createView(final ViewGroup root) {
        final View view = adapter.inflate(R.layout.layout_setting_spinner_item, root, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindItem(AdapterItem item) {
        this.item = (SpinnerSettingItem) item;
        mIVSettingTitleIcon.setImageResource(this.item.getTitleRes());
        mTVSettingTitle.setText(adapter.context.getString(this.item.getDescRes()));

        // getValue() is read here as a string-array resource id, not as a selected value.
        String[] spinnerItems = adapter.context.getResources().getStringArray(this.item.getValue());
        SettingAdapter$SpinnerAdapter settingSpinnerAdapter = new SettingAdapter$SpinnerAdapter(adapter, adapter.context, spinnerItems);
        // getHeight() is 0 before the spinner has been laid out, so a first bind falls back to a
        // 72-pixel offset. After layout, a spinner 96 pixels tall gets an offset of 96, and its
        // dropdown opens just below it.
        int dropdownHeight = mSpinnerSettingType.getHeight();
        mSpinnerSettingType.setDropDownVerticalOffset(dropdownHeight == 0 ? 72 : dropdownHeight);
        mSpinnerSettingType.setAdapter(settingSpinnerAdapter);

        // Disabled items switch the row and spinner off and show the stored selection without a
        // listener.
        if (this.item.isClickable()) {
            mRLSettingSpinnerItem.setEnabled(true);
            mSpinnerSettingType.setEnabled(true);
            // The adapter is set above first, because the selection is an index into its rows.
            mSpinnerSettingType.setSelection(this.item.getPosition());

            mSpinnerSettingType.setTag(R.id.pos, this.item.getPosition());
            mSpinnerSettingType.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
        } else {
            mRLSettingSpinnerItem.setEnabled(false);
            mSpinnerSettingType.setEnabled(false);
            mSpinnerSettingType.setOnItemSelectedListener(null);
            mSpinnerSettingType.setSelection(this.item.getPosition());
        }
    }
}
