/*
 * Divider row binder: inflates one layout and makes visible the child whose id the bound item
 * names.
 */
package com.evrivik.light.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.evrivik.light.R;

class SettingDividerViewHolder implements ItemViewBinder {

  final SettingAdapter adapter;

  private View view;
  private SettingDividerItem dividerItem;

  SettingDividerViewHolder(SettingAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public View createView(ViewGroup viewGroup) {
    view = adapter.inflate(R.layout.layout_setting_divider_item, viewGroup, false);
    return view;
  }

  @Override
  public void bindItem(AdapterItem item) {
    // Hides the previously bound divider first; binding ids A then B leaves only B visible, and
    // binding the same id twice leaves it visible.
    if (dividerItem != null) {
      view.findViewById(dividerItem.getDividerId()).setVisibility(View.GONE);
    }
    this.dividerItem = (SettingDividerItem) item;
    view.findViewById(dividerItem.getDividerId()).setVisibility(View.VISIBLE);
  }
}
