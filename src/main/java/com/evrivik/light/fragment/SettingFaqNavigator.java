/*
 * Action that opens the FAQ screen through MainActivity.showFragment only while the network is
 * connected; otherwise it shows a network-error toast.
 */
package com.evrivik.light.fragment;

import android.widget.Toast;

import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.adapter.Action;
import com.evrivik.light.util.Utils;

class SettingFaqNavigator implements Action {
    final SettingFragment fragment;

    SettingFaqNavigator(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void run() {
        // Connectivity is checked first, so the FAQ fragment is never shown offline. The cast that
        // follows requires the activity to be a MainActivity.
        if (Utils.isNetworkConnected(fragment.getActivity())) {
            ((MainActivity) fragment.getActivity()).showFragment(FAQFragment.class.getName());
        } else {
            Toast.makeText(fragment.getActivity(), R.string.faq_network_error, Toast.LENGTH_SHORT).show();
        }
    }
}
