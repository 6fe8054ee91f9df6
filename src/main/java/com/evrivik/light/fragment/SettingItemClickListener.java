/*
 * Item click listener that passes every list click, with its parent, view, position and id,
 * unchanged to SettingFragment.onItemClick. The binder is stored but unused here.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.AdapterView;

class SettingItemClickListener implements AdapterView.OnItemClickListener {
  final SettingFragment$$ViewBinder binder;
  final SettingFragment fragment;

  SettingItemClickListener(SettingFragment$$ViewBinder binder, SettingFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.onItemClick(parent, view, position, id);
  }
}
