/*
 * First SmartCardSettingFragment click binding. DebouncingOnClickListener drops rapid repeats,
 * then the view goes to the fragment's onClick, which the second binding also calls, so it must
 * branch on the view.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmartCardSettingFirstClickListener extends DebouncingOnClickListener {
    final SmartCardSettingFragment$$ViewBinder binder;
    final SmartCardSettingFragment fragment;

    SmartCardSettingFirstClickListener(SmartCardSettingFragment$$ViewBinder viewBinder, SmartCardSettingFragment smartCardSettingFragment) {
        this.binder = viewBinder;
        this.fragment = smartCardSettingFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
