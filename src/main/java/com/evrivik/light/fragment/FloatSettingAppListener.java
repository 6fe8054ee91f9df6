package com.evrivik.light.fragment;

import com.evrivik.light.adapter.ThemeActionListener;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.widget.AppChooseFragment;

class FloatSettingAppListener implements ThemeActionListener {
    final FloatSettingFragment fragment;

    FloatSettingAppListener(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onAddClick() {
        AppChooseFragment.newInstance().a(fragment.m(), AppChooseFragment.TAG);
    }

    /**
     * The passed stages drop a null app, mark it non-floatable and save it, then log completion
     * with packageName.
     */
    @Override public void onRemove(String packageName) {
        DataManager.getInstance(fragment.k())
            .loadApp(packageName)
            .a(new FloatSettingAppNonNullFilter(this))
            .b(new FloatSettingAppDisableFunc(this))
            .b(new FloatSettingAppUnsetSubscriber(this, packageName));
    }
}
