/*
 * Handles the float notification position radio group. The checked button's id picks top, center
 * or bottom; the choice is stored in positionType, saved with the current theme id and logged.
 */
package com.evrivik.light.fragment;

import android.widget.RadioGroup;

import com.evrivik.light.R;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.Utils;

import java.util.Properties;

/**
 * switch positions of float notification by changing the select value of the radio button group.
 */

class PositionRadioListener implements RadioGroup.OnCheckedChangeListener {
    final FloatStyleSettingFragment fragment;

    PositionRadioListener(FloatStyleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        final DataManager manager = DataManager.getInstance(fragment.getActivity());
        // type holds only the value sent to tracking. An id outside the three buttons leaves it 0
        // and logs position 0 without saving anything.
        int type = 0;
        // reAdd is true only when the position actually changes
        final int themeId = manager.getFloatNotificationThemeId();
        boolean reAdd;
        switch (id) {
            case R.id.radio_setting_float_position_top:
                // reAdd compares against the previous positionType before it is replaced. For
                // example, center (1) to top gives true, but it is false when an icon tap or the
                // theme list subscriber has already stored 0.
                reAdd = fragment.positionType != 0;
                fragment.positionType = 0;
                fragment.savePosition(fragment.positionType, themeId, reAdd);
                type = 0;
                break;

            case R.id.radio_setting_float_position_center:
                reAdd = fragment.positionType != 1;
                fragment.positionType = 1;
                fragment.savePosition(fragment.positionType, themeId, reAdd);
                type = 1;
                break;

            case R.id.radio_setting_float_position_bottom:
                reAdd = fragment.positionType != 2;
                fragment.positionType = 2;
                fragment.savePosition(fragment.positionType, themeId, reAdd);
                type = 2;
                break;

            default:
                break;
        }

        Properties properties = new Properties();
        properties.setProperty("position", String.valueOf(type));
        Utils.trackKVEvent(fragment.getActivity(), "click_float_notification_position", properties);
    }
}
