/*
 * Finishes a batch change of every app's notice setting: on completion it logs the new value,
 * redraws the manager list and hides the loading indicator.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.util.LogUtils;

class BatchSetSubscriber extends DefaultSubscriber<Void> {

    final ManagerFragment managerFragment;

    final int setting;

    BatchSetSubscriber(ManagerFragment managerFragment, int setting) {
        super();
        this.managerFragment = managerFragment;
        this.setting = setting;
    }

    @Override
    public void onCompleted() {
        // Only 1 is logged as Pass; any other value is logged as Intercept.
        LogUtils.logDebug("All AppInfo set to " + ((setting == 1) ? "Pass" : "Intercept"));
        managerFragment.adapter.notifyDataSetChanged();
        managerFragment.hideLoading();
    }
}
