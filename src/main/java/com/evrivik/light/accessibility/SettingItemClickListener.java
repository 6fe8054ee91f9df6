/*
 * Lets the user retry an unfinished entry in the results list by running that queue's active
 * action directly.
 */
package com.evrivik.light.accessibility;

import android.view.View;
import android.widget.AdapterView;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.light.util.LogUtils;

class SettingItemClickListener implements AdapterView.OnItemClickListener {
    final AutoSettingActivity activity;

    SettingItemClickListener(AutoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.results, which showPage(2) set to the same list the adapter
        // shows.
        ActionQueue actionQueue = activity.results.get(position);
        // Null and finished queues are ignored.
        if (actionQueue != null && !actionQueue.getFinished()) {
            try {
                actionQueue.getActiveAction().execute();
            } catch (Throwable t) {
                // Anything thrown by the action is logged and swallowed, so a failed retry leaves
                // the screen running.
                LogUtils.logDebugWithThrowable("open settingAction error", t);
            }
        }
    }
}
