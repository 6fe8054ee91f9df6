/*
 * Handles actions from the float app grid: the add item opens an AppChooseFragment dialog, and
 * removing an app runs an Rx chain that loads its setting, drops a null result, marks it not
 * floatable and saves it.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.adapter.FloatAppActionListener;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.widget.AppChooseFragment;

class FloatSettingAppListener implements FloatAppActionListener {
    final FloatSettingFragment fragment;

    FloatSettingAppListener(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onAddClick() {
        AppChooseFragment.newInstance().show(fragment.getFragmentManager(), AppChooseFragment.TAG);
    }

    @Override public void onRemove(String packageName) {
        // The package name doubles as the name logged on completion.
        DataManager.getInstance(fragment.getActivity())
            .loadApp(packageName)
            .filter(new FloatSettingAppNonNullFilter(this))
            .flatMap(new FloatSettingAppDisableFunc(this))
            .subscribe(new FloatSettingAppUnsetSubscriber(this, packageName));
    }
}
