/*
 * When the float notification switch flips, the new state is saved through DataManager, reported
 * as a click_float_notification_switch_changed event, then used to show or hide the settings.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.Utils;
import com.rey.material.widget.Switch;

import java.util.Properties;

class FloatSettingSwitchListener implements Switch.OnCheckedChangeListener {
    final FloatSettingFragment fragment;

    FloatSettingSwitchListener(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onCheckedChanged(Switch view, boolean checked) {
        DataManager.getInstance(fragment.getActivity()).setFloatNotificationEnabled(checked);

        Properties properties = new Properties();
        // Concatenation turns the boolean into the string true or false for the property value.
        properties.put("enabled", "" + checked);
        Utils.trackKVEvent(fragment.getActivity(), "click_float_notification_switch_changed", properties);

        fragment.setSettingVisible(checked);
    }
}
